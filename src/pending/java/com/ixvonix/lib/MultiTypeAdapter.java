/*
 * Gathers many small single-method callbacks into one class. The kind field picks the behaviour
 * for each interface method: restoring media objects from Bundles, turning reports and messages
 * into bytes, and several Task continuations and listener hooks. Only the methods that switch on
 * kind read it; the others behave the same for every instance.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.maticoo.sdk.ad.utils.GpUtil;
import com.maticoo.sdk.ad.utils.webview.GPWebViewClient;
import com.maticoo.sdk.utils.request.network.logging.HttpLoggingInterceptor;
import com.maticoo.sdk.video.exo.A;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.J0;
import com.maticoo.sdk.video.exo.M;
import com.maticoo.sdk.video.exo.O;
import com.maticoo.sdk.video.exo.O0;
import com.maticoo.sdk.video.exo.P0;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

public final class MultiTypeAdapter implements BundleParser, ValueTransformer, ComponentsProvider, ResultCallback, EventConsumer, Continuation, SuccessContinuation, GPWebViewClient.FinishListener, HttpLoggingInterceptor.Logger, com.maticoo.sdk.video.exo.util.q, com.maticoo.sdk.video.exo.k, Mapper {

    public final int kind;

    public MultiTypeAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The session, state and options arguments are not stored; only kind is kept, so this
     * constructor behaves like the one-argument form.
     */
    public MultiTypeAdapter(Session session, TaskState taskState, TaskOptions taskOptions, int kind) {
        this.kind = kind;
    }

    @Override
    public final com.maticoo.sdk.video.exo.l a(Bundle bundle) {
        // Kinds 25 to 28 each map to their own static Bundle restorer, and every other kind uses
        // P0.b.
        switch (this.kind) {
            case 25:
                return J0.a(bundle);
            case 26:
                return M.a(bundle);
            case 27:
                return O.b(bundle);
            case 28:
                return O0.b(bundle);
            default:
                return P0.b(bundle);
        }
    }

    @Override
    public final void a(Object obj) {
        A.a((A0) obj);
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 13: {
                CrashlyticsReport report = (CrashlyticsReport) obj;
                // Kind 13 renders the report as JSON text through the shared transform and returns
                // its UTF-8 bytes.
                return ReportJsonHolder.reportTransform.reportToJson(report).getBytes(Charset.forName("UTF-8"));
            }
            case 16: {
                EncodablePayload payload = (EncodablePayload) obj;
                payload.getClass();
                ToStringNode registry = TypeRegistryHolder.registry;
                registry.getClass();
                // Kind 16 encodes the payload with the shared registry into an in-memory stream
                // and returns the stream's bytes.
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try {
                    registry.encode(payload, out);
                } catch (IOException ignored) {
                }
                return out.toByteArray();
            }
            default:
                // Every kind other than 13 and 16 expects a ProtoMessage and returns its byte
                // form.
                return ((ProtoMessage) obj).toByteArray();
        }
    }

    @Override
    public final MarkerInterface5 fromBundle(Bundle bundle) {
        int kind = this.kind;
        boolean valid = true;
        switch (kind) {
            case 2:
                // Keys are small indices written in base 36, so 0 to 3 become the strings "0" to
                // "3".
                int groupIndex = bundle.getInt(Integer.toString(0, 36), -1);
                int[] intArray = bundle.getIntArray(Integer.toString(1, 36));
                int type = bundle.getInt(Integer.toString(2, 36), -1);
                // Group index and type both default to -1 when absent, so a missing key fails the
                // argument check just as a stored negative value does.
                if (groupIndex < 0 || type < 0) {
                    valid = false;
                }
                Preconditions2.checkArgument(valid);
                // These getClass calls act as null checks: a missing int array or nested Bundle
                // throws NullPointerException at this point.
                intArray.getClass();
                return new TrackOverride(groupIndex, intArray, type);
            case 3:
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                groupBundle.getClass();
                TrackGroupInfo trackGroup = (TrackGroupInfo) TrackGroupInfo.PARSER.fromBundle(groupBundle);
                int[] indices = bundle.getIntArray(Integer.toString(1, 36));
                indices.getClass();
                return new IndexSelection(trackGroup, CoroutineScopes.asList(indices));
            case 4:
            // Kind 4 and every unlisted kind build a ShadowStyle. When keys are missing, its three
            // ints default to 0 and its float to 1.0.
            default:
                return new ShadowStyle(bundle.getInt(Integer.toString(0, 36), 0), bundle.getInt(Integer.toString(1, 36), 0), bundle.getInt(Integer.toString(2, 36), 0), bundle.getFloat(Integer.toString(3, 36), 1.0f));
            case 5:
                // Kind 5 defaults each int to -1, and the byte array is null when key "3" is
                // absent.
                return new DrmConfig2(bundle.getInt(Integer.toString(0, 36), -1), bundle.getInt(Integer.toString(1, 36), -1), bundle.getInt(Integer.toString(2, 36), -1), bundle.getByteArray(Integer.toString(3, 36)));
        }
    }

    @Override
    public final void onResult(Supplier2 supplier2) {
    }

    @Override
    public final void finish(boolean value) {
        GpUtil.c(value);
    }

    @Override
    public final List getComponents(ComponentRegistrar componentRegistrar) {
        return componentRegistrar.getComponents();
    }

    @Override
    public final void invoke(Object obj) {
        // Every kind does the same thing: cast to Receiver and null-check, so a wrong type throws
        // ClassCastException and null throws NullPointerException.
        switch (this.kind) {
            case 0: {
                ((Receiver) obj).getClass();
                return;
            }
            case 1: {
                ((Receiver) obj).getClass();
                return;
            }
            default: {
                ((Receiver) obj).getClass();
                return;
            }
        }
    }

    @Override
    public final void log(String msg) {
        HttpLoggingInterceptor.Logger.a(msg);
    }

    @Override
    public final Object then(Task task) {
        // Kind 14 yields 403 and all other kinds yield -1; the task itself is not read.
        switch (this.kind) {
            case 14: {
                Object obj = StatusHolder.instance;
                return 403;
            }
            default: {
                Object obj2 = StatusHolder.instance;
                return -1;
            }
        }
    }

    @Override
    public final Task then(Object obj) {
        // Both branches only cast the value, throwing ClassCastException on a wrong type, and
        // return an already completed Task that holds null.
        switch (this.kind) {
            case 18: {
                FetchResponse status = (FetchResponse) obj;
                return Tasks.forResult(null);
            }
            default: {
                FetchOutcome status = (FetchOutcome) obj;
                return Tasks.forResult(null);
            }
        }
    }
}
