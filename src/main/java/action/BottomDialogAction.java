package action;

/**
 * The choice made in a bottom option sheet: 0 rename, 1 share, 2 delete.
 */
public interface BottomDialogAction {
    void select(int position);
}
