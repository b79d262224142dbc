package app.fenteto;

import android.graphics.drawable.Drawable;

/**
 * One package found by a cleaner's scan: its name, process ids, whether it is a system app, its
 * icon and label, and the memory (or cache size) counted for it.
 */
public class ProcessInfo {

    public String pkgName;
    public int pid;
    public int uid;
    public boolean system;
    public Drawable icon;
    public String label;
    public long memory;

    public ProcessInfo(String pkgName, int pid, int uid) {
        this.pkgName = pkgName;
        this.pid = pid;
        this.uid = uid;
    }
}
