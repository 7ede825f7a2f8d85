/*
 * Holds a single name string and returns it from toString.
 */
package galravel.com.gurupeyarchi;

public class State {

    public String name = "";

    public State (String _name)
    {
        name = _name;
    }

    public String toString ()
    {
        return this.name;
    }
}
