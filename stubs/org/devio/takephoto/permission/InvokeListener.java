// Stand-in for InvokeListener of org.devio.takephoto (no registry serves it): asked, before each
// TakePhoto call, whether its permissions allow it to run now.
package org.devio.takephoto.permission;

import org.devio.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
