// Stands in for the Google Play services cloud-messaging service client.
package unnamed;

public final class CloudMessagingClient extends com.google.android.gms.common.internal.BaseGmsClient {
}
