/*
 * Wraps an InputConnection so that content an input method commits is offered to the committer
 * first, and reaches the wrapped connection only when the committer returns false.
 */
package inputcontent;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class InputCommitConnection extends InputConnectionWrapper {
    public final ContentCommitter committer;

    public InputCommitConnection(InputConnection target, ContentCommitter callback) {
        super(target, false);
        this.committer = callback;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts) {
        ContentCommitter committer = this.committer;
        // Below API 25, or for a null info, the committer is handed null instead of a wrapper.
        InputContentInfoCompat inputContentInfo1 = inputContentInfo == null || Build.VERSION.SDK_INT < 25 ? null : new InputContentInfoCompat(new InputContentInfoCompat.InputContentInfoApi25(((Object)inputContentInfo)));
        // The committer must be a CommitResultHandler or the cast throws ClassCastException.
        return ((CommitResultHandler)committer).commitContent(inputContentInfo1, flags, opts) ? true : super.commitContent(inputContentInfo, flags, opts);
    }
}
