// Stand-in for the renamed owner type of a merged lambda (only named by the NonCapturingLambda(int, LambdaOwner) constructor).
package app.coroutines;

public class LambdaOwner {
}
