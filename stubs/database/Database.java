// Stand-in for androidx.room.RoomDatabase under the renamed name database.Database (same thing as t4.x_2).
package database;

public abstract class Database extends t4.DatabaseHandle {
}
