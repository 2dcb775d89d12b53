// Stand-in for the SideEffect of rememberSaveable (SaveableHolder.update): hands the current saver, registry, key, value and inputs to the holder.
package app.compose;

import kotlin.jvm.functions.Function0;

public final class SaveableRegistration implements Function0<Object> {
    private final SaveableValueHolder holder;
    private final m_2 saver;
    private final i_2 registry;
    private final String key;
    private final Object value;
    private final Object[] inputs;

    public SaveableRegistration(SaveableValueHolder holder, m_2 saver, i_2 registry, String key, Object value, Object[] inputs) {
        this.holder = holder;
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    @Override
    public Object invoke() {
        holder.saver = saver;
        holder.registry = registry;
        holder.key = key;
        holder.value = value;
        holder.inputs = inputs;
        return kotlin.Unit.INSTANCE;
    }
}
