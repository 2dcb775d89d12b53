// Stand-in for androidx.compose.runtime.saveable.SaveableHolder (the remembered value of rememberSaveable with what it was saved under).
package app.compose;

public final class SaveableValueHolder {
    public m_2 saver;
    public i_2 registry;
    public String key;
    public Object value;
    public Object[] inputs;

    public SaveableValueHolder(m_2 saver, i_2 registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }
}
