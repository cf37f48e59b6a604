// Stands in for androidx.core's Person (the caller shown by a call-style notification) under the name PushService
// uses; made into an android.app.Person when the notification is built.
package unnamed;

import android.app.Person;

public final class CallerPerson {
    public CharSequence name;

    Person toPerson() {
        return new Person.Builder().setName(name).build();
    }
}
