/*
 * Empty final class that declares no members.
 */
package eventbus.android;

public final class Placeholder {
}
