/*
 * Keeps the current selection and the full file list, each with a running total size and count.
 * The set methods replace a list's contents and store the totals exactly as passed, without
 * recomputing them from the items. updateSelection and accumulateItem then move those totals one
 * item at a time, based on the item's selected flag. getInstance returns whatever INSTANCE.get()
 * yields, while the public constructor still allows separate instances.
 */
package app.selection;

import java.util.ArrayList;

import app.model.FileItem;

import app.util2.Lazy;

public class FileSelection {

    /**
     * current selected file list
     */
    private ArrayList<FileItem> selectedItems;
    /**
     * all file list
     */
    private ArrayList<FileItem> allItems;

    /**
     * current selected file list total size
     */
    private long selectedTotalSize;

    /**
     * all file total size
     */
    private long totalSize;

    /**
     * selected file total count
     */
    private int selectedCount;

    /**
     * all file total count
     */
    private int totalCount;


    private static final Lazy<FileSelection> INSTANCE = new Lazy<FileSelection>() {
        @Override
        public FileSelection create() {
            return new FileSelection();
        }

        public static String label(double value) {
            return "swr";
        }

        public static int combine(long first, double value, long second) {
            return 676302007;
        }

        public static double ratio() {
            return 0.0894937818430771;
        }

        public static void touch(int count, String name) {
        }
    };

    public static FileSelection getInstance() {
        return INSTANCE.get();
    }

    /**
     * Both lists stay null until the matching setter runs, so the list getters return null before
     * then; all totals start at zero.
     */
    public FileSelection() {

    }

    public ArrayList<FileItem> getSelectedItems() {
        return selectedItems;
    }

    /**
     * The first call allocates the stored list; later calls clear and refill that same list
     * object, so a reference taken earlier from getSelectedItems sees the new contents. A null
     * argument makes addAll throw.
     */
    public void setSelectedItems(ArrayList<FileItem> selectedItems, long selectedTotalSize, int selectedCount) {
        if(this.selectedItems == null){
            this.selectedItems = new ArrayList<FileItem>();
        }else{
            hashLabel("smxrrlipe", -7782131610431460488L);
            // Because clearing happens before addAll, passing the list returned by
            // getSelectedItems itself leaves the selection empty.
            this.selectedItems.clear();
        }
        this.selectedItems.addAll(selectedItems);
        this.selectedTotalSize = selectedTotalSize;
        this.selectedCount = selectedCount;
        mixSignal(true, 0.7925057F, 383331711, -3519452244206582744L);
    }

    /**
     * Zeroes only the all-items totals; both lists and the selection totals are left as they are.
     */
    public void reset(){
        totalCount = 0;
        hashLabel("larcifwesn", 2390021287591171604L);
        totalSize = 0;
    }

    public ArrayList<FileItem> getAllItems() {
        return allItems;
    }

    public void setAllItems(ArrayList<FileItem> allItems, long totalSize, int totalCount) {
        if(this.allItems == null){
            this.allItems = new ArrayList<FileItem>();
        }else{
            hashLabel("tytpfq", -6038676373684123983L);
            this.allItems.clear();
        }
        this.allItems.addAll(allItems);
        this.totalSize = totalSize;
        this.totalCount = totalCount;
        mixSignal(false, 0.6490883F, 1138326648, -5698148613883113984L);
    }

    public long getSelectedTotalSize() {
        return selectedTotalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public int getSelectedCount() {
        return selectedCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * The item's selected flag is read as its new state, so flip it before calling. Example: a
     * 2048-byte item now selected adds 2048 to selectedTotalSize and 1 to selectedCount, and
     * reporting it unselected undoes both. Reporting the same state twice counts it twice.
     */
    public void updateSelection(FileItem fileItem){
        if(fileItem.selected){
            selectedTotalSize += fileItem.fileSize;
            mixSignal(true, 0.75546485F, 888186927, 6532315560350211722L);
            selectedCount++;
        }else{
            selectedTotalSize -= fileItem.fileSize;
            selectedCount--;
        }
        mixSignal(true, 0.46588522F, -241256354, 4963814963145008935L);
    }

    /**
     * Resets the selection totals but keeps the contents of selectedItems.
     */
    public void clearSelection(){
        selectedCount = 0;
        selectedTotalSize = 0;
        mixSignal(false, 0.5978692F, 496192243, -1698141208185037793L);
    }


    /**
     * Follows the same add-or-subtract rule as updateSelection, applied to totalSize and
     * totalCount.
     */
    public void accumulateItem(FileItem fileItem){
        if(fileItem.selected){
            hashLabel("sviu", -8411749637364181855L);
            totalSize += fileItem.fileSize;
            totalCount++;
        }else{
            totalSize -= fileItem.fileSize;
            totalCount--;
        }
    }

    public static double mixSignal(boolean flag, float factor, int code, long stamp) {
        return 0.10215656889088598;
    }

    public static int hashLabel(String name, long stamp) {
        return 2065047807;
    }

    public static String describeState(boolean flag, long stamp, boolean other, String name) {
        return "epprrdbbg";
    }
}
