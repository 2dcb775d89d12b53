// Stand-in for androidx.room.RoomDatabase under the obfuscated name t4.x_2 (the type the DAOs keep their database as).
package t4;

public abstract class x_2 extends androidx.room.RoomDatabase {
}
