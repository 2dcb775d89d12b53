// Stand-in for androidx.room.RoomDatabase under the renamed name t4.DatabaseHandle (same thing as t4.x_2).
package t4;

public abstract class DatabaseHandle extends x_2 {
}
