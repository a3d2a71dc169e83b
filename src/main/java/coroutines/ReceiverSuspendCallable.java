/*
 * Suspend block built from a continuation and a context; its body passes the resumed result to
 * a_2.t and then returns that same result unchanged.
 */
package coroutines;

import coroutines.base.SuspendBlock;
import coroutines.context.ContextElement;
import coroutines.context.ContinuationHandle;

public final class ReceiverSuspendCallable extends SuspendBlock {
    @Override
    public final Object invokeSuspend(Object result) {
        android.support.v4.media.session.a_2.t(result);
        return result;
    }

    public ReceiverSuspendCallable(ContinuationHandle continuation, ContextElement context) {
        super(continuation, context);
    }
}
