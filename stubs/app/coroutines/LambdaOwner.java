// Stand-in for the renamed owner type of a merged lambda (only named by the LambdaDispatcher2(int, LambdaOwner) constructor).
package app.coroutines;

public class LambdaOwner {
}
