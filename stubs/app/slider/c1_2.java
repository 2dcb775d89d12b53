// Stand-in for Material3 Switch ThumbNode (renamed app.slider.c1_2): D.a is its interaction SharedFlow.
package app.slider;

public class c1_2 {
    public w.d0_2.Source D;
}
