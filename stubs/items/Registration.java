// Stand-in for a Compose animation Transition child (deferred animation) under the renamed name items.Registration.
package items;

public class Registration {
}
