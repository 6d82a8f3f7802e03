package inputcontent;

import android.os.Bundle;

/**
 * Receives content that an input method commits; false lets the connection handle it itself.
 */
public interface ContentCommitter {
    /**
     * Return true only when the content was taken.
     */
    boolean commitContent(InputContentInfoCompat inputContentInfo, int flags, Bundle opts);
}
