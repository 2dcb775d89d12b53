/*
 * Runs one of twenty small callbacks in a single class: the constructor fixes a selector plus two
 * captured objects, and invoke switches on the selector, casting the captured objects and its own
 * argument to the types that branch expects. The branches cover child placement, session and
 * waiter teardown, keyed state holders, batched database inserts, shutdown of a recompose loop,
 * disposal registration for transitions and pinned items, drawing a path over content, and feeding
 * drag or accumulated scroll deltas onward. Many branches return a DisposeCallback carrying its
 * own selector and the same objects, which later undoes what the branch just did.
 */
package app.dispatch;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.collections.CollectionsKt;

import kotlin.collections.EmptyList;

import composition.LoopState;
import composition.RecomposeLoop;
import composition.ValueObserver;
import composition.ValueRecorder;

import app.connect.GmailMessageDao;
import app.connect.VpnConfigBinder;
import app.connect.VpnConfigDao;

import kotlin.Unit;

import drawing.ContentCanvas;

import flow.DisposeCallback;
import flow.InteractionTracker;
import flow.KeyedStateHolder;
import flow.PendingRequest;
import flow.SessionOwner;

import kotlin.jvm.functions.Function1;

import geometry.Offsets;

import gestures.Axis;
import gestures.DragDelta;
import gestures.Receiver;
import gestures.ScrollAccumulator;
import gestures.ScrollRequest;
import gestures.StateHolder;

import graphics.FillStyle;
import graphics.GenericOutline;
import graphics.ShapePath;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

import items.DeferredAnimation;
import items.EmptyDisposeResult;
import items.PinnedItem;
import items.PinnedTracker;
import items.Transition;
import items.TransitionAnimationState;
import items.TransitionEffect;

import jobs.CoroutineKt;
import jobs.ScopeHandle;

import layout.MeasuredChild;
import layout.PlacementHost;

import kotlin.ExceptionsKt;

import mainloop.LoopDispatcher;

import paint.DrawCommands;

import pending.QueuedCallback;
import pending.QueuedRequest;
import pending.RequestQueue;

import rows.ConnectionUtil;

import saveable.StateRegistry;
import saveable.WrappedStateHolder;

import session.ActiveSession;

import sqlite.DbConnection;
import sqlite.DbStatement;

import kotlin.jdk7.AutoCloseableKt;

import tasks.ResumeTask;

import app.vpn.GmailMessageInfo;


/**
 * Several one-argument callbacks merged into one class; {@code kind} selects which one runs.
 */
public final class SwitchLambda implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 19 have their own case and any other value falls
     * through to the scroll-accumulator branch.
     */
    public final int kind;
    /**
     * First captured object, cast per branch; a value of the wrong type for the selected kind
     * fails with ClassCastException only when invoke runs.
     */
    public final Object receiver;
    /**
     * Second captured object; branches 5, 6 and 7 accept null here and handle it explicitly.
     */
    public final Object payload;

    public SwitchLambda(final int kind, final Object receiver, final Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object invoke(final Object value) {
        // The argument's meaning differs per branch: a placement scope, a database connection, a
        // canvas, a drag, a Throwable, a Long or nothing used at all.
        switch (this.kind) {
            case 0: {
                final PaddingModifierNode paddingModifierNode = (PaddingModifierNode)this.receiver;
                final MeasuredChild child = (MeasuredChild)this.payload;
                final PlacementHost scope = (PlacementHost)value;

                // Mirrored nodes use the relative placement call, others the absolute one; both
                // place the child at the start and top padding rounded to whole pixels by the
                // scope.
                if (paddingModifierNode.mirrored) {
                    PlacementHost.placeRelativeAt(scope, child, scope.roundToPixels(paddingModifierNode.paddingStart), scope.roundToPixels(paddingModifierNode.paddingTop));
                }
                else {
                    PlacementHost.placeAt(scope, child, scope.roundToPixels(paddingModifierNode.paddingStart), scope.roundToPixels(paddingModifierNode.paddingTop));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final SessionOwner owner = (SessionOwner)this.receiver;
                final PendingRequest request = (PendingRequest)this.payload;
                final kotlin.Unit unit = Unit.INSTANCE;
                // The session is disposed before the field is nulled so it is not dropped while
                // still live, and the waiter is cleared after completing so a second call finds
                // nothing to complete again.
                final ActiveSession session = owner.activeSession;
                if (session != null) {
                    session.dispose();
                }
                owner.activeSession = null;
                final CompletableDeferred job = request.waiter;
                if (job != null) {
                    job.complete(unit);
                }
                request.waiter = null;
                return unit;
            }
            case 2: {
                final KeyedStateHolder holder = (KeyedStateHolder)this.receiver;
                final Object element = this.payload;
                // Removing the key here is paired with the returned disposer of kind 0, which acts
                // on the same holder and element.
                holder.composedKeys.remove(element);
                return new DisposeCallback(0, holder, element);
            }
            case 3: {
                final WrappedStateHolder recomposerContext = (WrappedStateHolder)this.payload;
                // The argument is the restored map, handed to the new holder together with the
                // registry and the wrapped context.
                return new KeyedStateHolder((StateRegistry)this.receiver, (Map)value, recomposerContext);
            }
            case 4: {
                final GmailMessageDao gmailMessageDao = (GmailMessageDao)this.receiver;
                final GmailMessageInfo gmailMessageInfo = (GmailMessageInfo)this.payload;
                final DbConnection connection = (DbConnection)value;
                // The connection is required non-null; the binder fills the nine placeholders of
                // the message insert, and a duplicate key replaces the existing row.
                Intrinsics.checkNotNullParameter(connection, "_connection");
                final VpnConfigBinder binder = gmailMessageDao.binder;
                final DbStatement statement = connection.prepare("INSERT OR REPLACE INTO `gmail_messages` (`messageId`,`generationId`,`sender`,`subject`,`date`,`attachmentNames`,`attachmentIds`,`importedAt`,`configCount`) VALUES (?,?,?,?,?,?,?,?,?)");
                // On failure the statement is closed with the error as cause, so a failure in
                // close is attached as suppressed and the original error is rethrown; on success
                // it is closed plainly.
                try {
                    binder.bind(statement, gmailMessageInfo);
                    statement.step();
                }
                catch (Throwable error) {
                    try {
                        throw error;
                    }
                    finally {
                        AutoCloseableKt.closeFinally(statement, error);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);
                return Unit.INSTANCE;
            }
            case 5: {
                final VpnConfigDao vpnConfigDao = (VpnConfigDao)this.receiver;
                final List list = (List)this.payload;
                final DbConnection connection = (DbConnection)value;
                Intrinsics.checkNotNullParameter(connection, "_connection");
                final VpnConfigBinder binder = vpnConfigDao.binder;
                // A null list yields an empty list without preparing any statement.
                if (list == null) {
                    return EmptyList.INSTANCE;
                }
                final List ids = CollectionsKt.createListBuilder();
                // SQLite's nullif turns a bound id of 0 into NULL, so such rows get a newly
                // assigned id while other ids are inserted as given; duplicates are skipped by OR
                // IGNORE.
                final DbStatement statement = connection.prepare("INSERT OR IGNORE INTO `vpn_configs` (`id`,`generationId`,`gmailMessageId`,`filename`,`profileName`,`profileHash`,`configText`,`remoteHost`,`remotePort`,`proto`,`cipher`,`auth`,`hasTlsAuth`,`hasTlsCrypt`,`hasCa`,`hasCert`,`hasKey`,`hasInlineCerts`,`hasAuthUserPass`,`unsupportedDirectives`,`status`,`latencyMs`,`latencyMinMs`,`latencyAvgMs`,`latencyMaxMs`,`lastTestedAt`,`lastSuccessfulAt`,`lastFailureReason`,`errorType`,`consecutiveFailures`,`testDurationMs`,`isFavorite`,`createdAt`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
                try {
                    // One statement is reused for the whole list: after each step it is reset so
                    // the next element can be bound.
                    for (final Object next : list) {
                        if (next != null) {
                            binder.bind(statement, next);
                            statement.step();
                            statement.reset();
                            // The returned list has one entry per input element in order; for a
                            // list of a config, null and a config it holds two row ids with -1 in
                            // the middle slot.
                            ids.add(ConnectionUtil.lastInsertedRowId(connection));
                        }
                        else {
                            ids.add(-1L);
                        }
                    }
                }
                catch (Throwable error) {
                    try {
                        throw error;
                    }
                    finally {
                        AutoCloseableKt.closeFinally(statement, error);
                    }
                }
                AutoCloseableKt.closeFinally(statement, null);
                return CollectionsKt.build(ids);
            }
            case 6: {
                final ValueRecorder recorder = (ValueRecorder)this.receiver;
                final ValueObserver observer = (ValueObserver)this.payload;
                // The value is always recorded, and only then passed to the observer when one was
                // captured.
                recorder.record(value);
                if (observer != null) {
                    observer.onValue(value);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final RecomposeLoop loop = (RecomposeLoop)this.receiver;
                final Throwable ex = (Throwable)this.payload;
                Throwable t = (Throwable)value;
                // Shutdown runs under the loop's state lock so the close cause and the ShutDown
                // state are set together.
                synchronized (loop.stateLock) {
                    // When both a close cause and a later Throwable exist, the later one is added
                    // as suppressed to the cause unless it is a cancellation; with a null cause,
                    // closeCause becomes null and the argument is ignored.
                    if (ex != null && t != null) {
                        if (t instanceof CancellationException) {
                            t = null;
                        }
                        if (t != null) {
                            ExceptionsKt.addSuppressed(ex, t);
                        }
                    }
                    loop.closeCause = ex;
                    loop.stateFlow.updateState(null, LoopState.ShutDown);
                    return Unit.INSTANCE;
                }
            }
            case 8: {
                final LoopDispatcher dispatcher = (LoopDispatcher)this.receiver;
                final ResumeTask runnable = (ResumeTask)this.payload;
                // Drops the pending resume task from the dispatcher's handler so it will not run.
                dispatcher.handler.removeCallbacks(runnable);
                return Unit.INSTANCE;
            }
            case 9: {
                final PinnedTracker tracker = (PinnedTracker)this.receiver;
                final PinnedItem item = (PinnedItem)this.payload;
                // The item is registered and the pinned flag set to true; the returned disposer of
                // kind 3 receives the same tracker and item.
                tracker.pinnedItems.register(item);
                tracker.pinned.setValue(Boolean.TRUE);
                return new DisposeCallback(3, tracker, item);
            }
            case 10: {
                final ScopeHandle scopeHandle = (ScopeHandle)this.receiver;
                final Transition transition = (Transition)this.payload;
                // Starts the transition effect in the given scope; nothing is registered here, so
                // the result is a disposal object with no work attached.
                CoroutineKt.launch(scopeHandle, null, new TransitionEffect(transition, null), 1);
                return new EmptyDisposeResult();
            }
            case 11: {
                final Transition owner = (Transition)this.receiver;
                final Transition dependency = (Transition)this.payload;
                // The dependency is added to the owner's transitions, and the returned disposer of
                // kind 4 is given the same pair.
                owner.transitions.add(dependency);
                return new DisposeCallback(4, owner, dependency);
            }
            case 12: {
                final Transition owner = (Transition)this.receiver;
                final DeferredAnimation registration = (DeferredAnimation)this.payload;
                // Unlike the neighbouring branches, nothing is added here; only the disposer of
                // kind 5 is created for the pair.
                return new DisposeCallback(5, owner, registration);
            }
            case 13: {
                final Transition owner = (Transition)this.receiver;
                final TransitionAnimationState subscriber = (TransitionAnimationState)this.payload;
                // The animation state joins the owner's animations, and the disposer of kind 6 is
                // given the same pair.
                owner.animations.add(subscriber);
                return new DisposeCallback(6, owner, subscriber);
            }
            case 14: {
                final RequestQueue queue = (RequestQueue)this.receiver;
                final QueuedRequest request = (QueuedRequest)this.payload;
                queue.remove(request);
                return Unit.INSTANCE;
            }
            case 15: {
                final ShapePath path = (ShapePath)this.receiver;
                final FillStyle fill = (FillStyle)this.payload;
                final ContentCanvas canvas = (ContentCanvas)value;
                // Content is drawn first so the filled path is painted over it, with the other
                // drawPath arguments fixed at 0, null and 60.
                canvas.drawContent();
                DrawCommands.drawPath(canvas, path, fill, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 16: {
                final GenericOutline outline = (GenericOutline)this.receiver;
                final FillStyle fill = (FillStyle)this.payload;
                final ContentCanvas canvas = (ContentCanvas)value;
                canvas.drawContent();
                // Same as the previous branch, except the path is taken from the outline.
                DrawCommands.drawPath(canvas, outline.path, fill, 0.0f, null, 60);
                return Unit.INSTANCE;
            }
            case 17: {
                final RequestQueue queue = (RequestQueue)this.receiver;
                final QueuedCallback callback = (QueuedCallback)this.payload;
                queue.remove(callback);
                return Unit.INSTANCE;
            }
            case 18: {
                final InteractionTracker tracker = (InteractionTracker)this.receiver;
                final ScrollRequest request = (ScrollRequest)this.payload;
                // Cancels this scroll request through the tracker's source.
                tracker.source.cancelRequest(request);
                return Unit.INSTANCE;
            }
            case 19: {
                final Receiver receiver = (Receiver)this.receiver;
                final StateHolder stateHolder = (StateHolder)this.payload;
                final DragDelta drag = (DragDelta)value;
                // A reversed drag flips the sign: with reverse set, the masked offset is
                // multiplied by -1.
                float sign = 1.0f;
                if (drag.reverse) {
                    sign = -1.0f;
                }
                final long delta = drag.delta;
                long scaled;
                // Horizontal orientation masks the delta with selector 1, any other orientation
                // with selector 2, before scaling and scrolling.
                if (stateHolder.orientation == Axis.Horizontal) {
                    scaled = Offsets.times(Offsets.maskComponents(1, delta), sign);
                }
                else {
                    scaled = Offsets.times(Offsets.maskComponents(2, delta), sign);
                }
                receiver.scrollBy(1, scaled);
                return Unit.INSTANCE;
            }
            default: {
                // Used for every kind outside 0 to 19; the argument must be a Long, since the cast
                // throws otherwise, but its value is not used.
                final ScrollAccumulator accumulator = (ScrollAccumulator)this.receiver;
                final Function1 callback = (Function1)this.payload;
                ((Long)value).longValue();
                final float pending = accumulator.pendingDelta;
                // The field is zeroed before the callback runs, so a pending delta of 12.5 is
                // passed as 12.5 while the accumulator already reads 0.
                accumulator.pendingDelta = 0.0f;
                callback.invoke(pending);
                return Unit.INSTANCE;
            }
        }
    }
}
