// Stands in for firebase-messaging's MessagingClientEvent: the message class an encoder is registered under.
package unnamed;

public final class MessagingClientEvent {
}
