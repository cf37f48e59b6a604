// Stands in for firebase-messaging's MessagingClientEventExtension: the message class an encoder is
// registered under.
package unnamed;

public final class MessagingClientEventExtension {
}
