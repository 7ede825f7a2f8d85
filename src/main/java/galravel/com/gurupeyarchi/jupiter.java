/*
 * Declares an empty class with no fields or methods.
 */
package galravel.com.gurupeyarchi;

public class jupiter {
}
