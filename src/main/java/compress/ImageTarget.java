package compress;

/**
 * Chooses the file name a compressed image is written under.
 */
public interface ImageTarget {

    /**
     * Returns the output file name for the image at the given path.
     */
    String rename(String filePath);
}
