package tree;

public interface MedalItem {

    /**
     * Type code used to tell item kinds apart.
     */
    int getItemType();

}
