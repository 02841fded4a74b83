/*
 * Shared integer view-type constants, with TYPE_NONE set to -1.
 */
package viewtype;

public class ViewType {

  public static final int TYPE_NONE = -1;

  public static final int TYPE_PRIMARY = 1;
  public static final int TYPE_SECONDARY =2;
}
