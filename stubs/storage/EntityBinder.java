// Stand-in for androidx.room.EntityInsertAdapter's bind half under the renamed name storage.EntityBinder: the base of the
// generated binders, which bind one entity to a prepared statement (the SQL is prepared by the caller).
package storage;

public abstract class EntityBinder {
    public EntityBinder() {
    }

    public abstract void bind(db.Statement statement, Object value);
}
