package app.scope;

import koinscope.Scope;

/**
 * Component that owns a dependency-injection scope.
 */
public interface ScopeOwner {
    /**
     * Returns the dependency-injection scope that belongs to this component.
     */
    Scope getScope();
}
