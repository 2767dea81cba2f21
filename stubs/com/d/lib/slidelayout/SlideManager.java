// Stand-in for SlideManager of com.d.lib.slidelayout (no registry serves it): keeps track of the
// open rows of a list so that one row opening or being touched closes the others.
package com.d.lib.slidelayout;

import java.util.ArrayList;
import java.util.List;

public class SlideManager {
    private final List<SlideLayout> opened = new ArrayList<>();

    public void onChange(SlideLayout layout, boolean isOpen) {
        opened.remove(layout);
        if (isOpen) {
            opened.add(layout);
        }
    }

    /** Closes every open row but the given one; true when one was open. */
    public boolean closeAll(SlideLayout exclude) {
        boolean closed = false;
        for (SlideLayout layout : new ArrayList<>(opened)) {
            if (layout != exclude) {
                closed |= layout.isOpen();
                layout.setOpen(false, true);
                opened.remove(layout);
            }
        }
        return closed;
    }
}
