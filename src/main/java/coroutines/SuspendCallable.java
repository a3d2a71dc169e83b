/*
 * Restricted suspend block built from a completion handle; invokeSuspend hands its result to a_2.t
 * and returns it as is.
 */
package coroutines;

import coroutines.api.CompletionHandle;
import coroutines.base.RestrictedSuspendBlock;

public final class SuspendCallable extends RestrictedSuspendBlock {
    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.a_2.t(result);
        return result;
    }

    public SuspendCallable(CompletionHandle completion) {
        super(completion);
    }
}
