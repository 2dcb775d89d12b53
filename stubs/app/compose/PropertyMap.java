// Stand-in for the map wrapper that NonCapturingLambda kind 2 builds from a whole map (a renamed library value class); holds the map.
package app.compose;

import java.util.Map;

public final class PropertyMap {
    public final Map map;

    public PropertyMap(Map map) {
        this.map = map;
    }
}
