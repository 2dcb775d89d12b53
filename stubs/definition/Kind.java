// Stand-in for org.koin.core.definition.Kind under the renamed name used by the decompiled code.
package definition;

public enum Kind {
    Singleton, Factory, Scoped;

    /** The real Koin kind of the same name. */
    public org.koin.core.definition.Kind koin() {
        return org.koin.core.definition.Kind.valueOf(name());
    }
}
