/*
 * Starts a Request asynchronously and returns a ResultFuture for it. execute builds a RequestTask
 * from this handler and the request, starts it in a fresh scope on DispatcherLoader.dispatcher,
 * and returns what a_2.a gives for the started task.
 */
package app.request;

import checks.NullChecks;

import coroutines.DispatcherHolder;
import coroutines.ScopeBuilders;

import dispatchers.DispatcherLoader;

import futures.ResultFuture;

import requestapi.Request;
import requestapi.RequestService;

import scheduling.SchedulerDispatcher;

import tasks.RequestTask;

public final class RequestHandler {

    public final RequestService dataSource;

    public RequestHandler(RequestService dataSource) {
        this.dataSource = dataSource;
    }

    public ResultFuture execute(Request request) {
        NullChecks.checkParameter(request, "request");
        SchedulerDispatcher dispatcher = DispatcherHolder.scheduler;
        // newScope is called on every execute, so the handler keeps no scope between requests.
        return android.support.v4.media.session.a_2.a(ScopeBuilders.startAsync(ScopeBuilders.newScope(DispatcherLoader.dispatcher), new RequestTask(this, request, null, 8)));
    }
}
