/*
 * Bundles many unrelated helpers into one class, and the fixed kind value chosen by the
 * constructor decides which role an instance plays. Three untyped slots, primary, secondary and
 * tertiary, hold that role's state. Each method casts the slots to the types it expects, so a
 * method generally needs an instance built for its role and otherwise fails with a
 * ClassCastException or NullPointerException. Roles include an AES-CMAC calculator, stored Google
 * sign-in state, transport-stream metadata and caption track output, Firebase phone and email
 * verification continuations, topic subscription over HTTP, upload job scheduling, styled
 * attribute lookup and a line tokenizer. onComplete, get and toString switch on kind to pick a
 * branch, and a single kind 0 instance is shared through the static instance field.
 */
package app.services;

import al.g0_2;

import android.accounts.Account;
import android.app.Activity;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.x0_2;

import b1.q_2;
import b1.r_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.auth.c2_2;
import com.google.android.gms.internal.auth.d2_2;
import com.google.android.gms.internal.auth.e2_2;
import com.google.android.gms.internal.firebase_auth_api.m0_2;
import com.google.android.gms.internal.firebase_auth_api.t0_2;
import com.google.android.gms.internal.firebase_auth_api.z4_2;
import com.google.android.gms.internal.measurement.jb_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthException;
import com.google.firebase.auth.FirebaseAuthMissingActivityForRecaptchaException;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.messaging.FirebaseMessaging;

import e1.d0_2;
import e1.t_2;

import app.services.b_2;

import f7.m2_2;
import f7.q4_2;
import f7.s0_2;
import f7.t1_2;
import f7.y0_2;

import g2.j0_2;
import g2.s_2;

import h6.e0_2;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Matcher;
import java.util.zip.Adler32;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import k.h0_2;

import l7.k0_2;

import m8.q0_2;
import m8.u_2;
import m8.x_2;
import m8.y_2;

import n3.z;

import n8.b0_2;

import oj.o_2;

import org.json.JSONException;
import org.xmlpull.v1.XmlPullParserException;

import s7.p_2;

import x8.a2_2;

import x9.i0_2;

/**
 * Implements several unrelated callback interfaces at once. The framework that calls each one must
 * hold an instance whose kind matches that interface's role, because every implementation reads
 * the slots with role-specific casts.
 */
public final class ServiceHelper implements RemoteCall, c8.a_2, OnCompleteListener, y0_2, Continuation, z,
        p5.b_2, s8.b_2, s8.a_2, z9.b_2 {

    public static ServiceHelper secondaryInstance;
    /**
     * Process-wide kind 0 instance, created lazily by getInstance and reused by every later call.
     */
    public static ServiceHelper instance;

    /**
     * Set once in every constructor and never changed. The dedicated constructors fix it at 0, 1,
     * 2, 4, 5, 6, 8, 11, 13, 17, 19, 21, 25, 27 or 29, and the generic ones take it from the
     * caller.
     */
    public final int kind;
    /**
     * The meaning of the three slots depends entirely on kind. A method's casts show which layout
     * it needs, and the constructor for that kind is the only place the layout is set up.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Kind 6 AES-CMAC instance: primary holds the AES key, and secondary and tertiary hold the two
     * subkeys that c() uses for a complete or a padded final block.
     */
    public ServiceHelper(byte[] keyBytes) {
        try {
            this.kind = 6;
            e8.m_2.a(keyBytes.length);
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");
            this.primary = keySpec;
            if (!o_2.a(1)) {
                r7.h_2.g("Can not use AES-CMAC in FIPS-mode.");
                throw null;
            }
            // CMAC does its own block chaining in c(), so the cipher only needs to encrypt single
            // 16-byte blocks with no mode or padding added.
            Cipher cipher = (Cipher) e8.j_2.b.a.k("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // Derive the two CMAC subkeys from the encrypted zero block.
            byte[] firstSubkey = c5.f.l(cipher.doFinal(new byte[16]));
            this.secondary = firstSubkey;
            // The second subkey comes from applying c5.f.l again to the first subkey. c() uses the
            // first for whole final blocks and this one for padded final blocks.
            this.tertiary = c5.f.l(firstSubkey);
        } catch (Throwable thrown) {
            // Checked exceptions from the cipher lookup or init are rethrown unchanged through
            // sneakyThrow, so the constructor needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 2: stores the account, scope string and extras, which accept() later writes into an
     * outgoing parcel in exactly that order.
     */
    public ServiceHelper(com.google.android.gms.internal.auth.b_2 client, Account account, String scope, Bundle extras) {
        this.kind = 2;
        this.primary = account;
        this.secondary = scope;
        this.tertiary = extras;
    }

    public ServiceHelper(Object primary, Object secondary, Object tertiary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Unlike the other four-argument constructor, the first argument goes to tertiary and the
     * String to primary. Callers must match this order.
     */
    public ServiceHelper(Object tertiary, String primary, Object secondary, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Kind 0: primary is the storage object, secondary caches storage.b(), and tertiary the
     * sign-in options stored for the default account, or null.
     */
    public ServiceHelper(Context context) {
        this.kind = 0;
        b_2 storage = b_2.a(context);
        this.primary = storage;
        this.secondary = storage.b();
        String defaultAccount = storage.e("defaultGoogleSignInAccount");
        boolean empty = TextUtils.isEmpty(defaultAccount);
        GoogleSignInOptions options = null;
        if (!empty) {
            // Options are read only when a default account id is stored. The lookup key combines
            // "googleSignInOptions" with that id through b_2.f, so each account has its own entry.
            String serializedOptions = storage.e(b_2.f("googleSignInOptions", defaultAccount));
            if (serializedOptions != null) {
                try {
                    // A JSON parse failure is swallowed, and tertiary stays null exactly as if
                    // nothing were stored.
                    options = GoogleSignInOptions.zab(serializedOptions);
                } catch (JSONException ignored) {
                    // Unreadable stored options are left unset.
                }
            }
        }
        this.tertiary = options;
    }

    public ServiceHelper(Context context, t1_2 service) {
        this.kind = 8;
        // The value -1 marks that no failure time has been recorded yet. sendMetric compares the
        // current time against this value.
        this.tertiary = new AtomicLong(-1L);
        h6.r_2 telemetryOptions = new h6.r_2("measurement:api");
        this.secondary = new j6.d_2(context, null, j6.d_2.m, telemetryOptions, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.primary = service;
    }

    public ServiceHelper(com.google.android.gms.internal.measurement.s0_2 source, String value) {
        this.kind = 4;
        this.primary = n7.d_2.e;
        // Both wrappers receive this instance along with their own argument, so they are built
        // only after kind and primary are assigned.
        this.secondary = a.a_2.m(new jb_2(this, source, 1));
        this.tertiary = a.a_2.m(new jb_2(this, value, 0));
    }

    public ServiceHelper(FirebaseAuth firebaseAuth, x_2 options, String value) {
        this.kind = 17;
        this.primary = options;
        this.secondary = value;
        // A null FirebaseAuth throws here, before tertiary is set, so the phone verification
        // branch of onComplete can rely on it.
        Objects.requireNonNull(firebaseAuth);
        this.tertiary = firebaseAuth;
    }

    public ServiceHelper(LifecycleOwner owner) {
        this.kind = 1;
        this.primary = new LifecycleRegistry(owner);
        // The no-argument Handler binds to the looper of the constructing thread. postAtFront
        // therefore delivers lifecycle events on that thread, and construction fails on a thread
        // without a looper.
        this.secondary = new Handler();
    }

    public ServiceHelper(List closedCaptionFormats) {
        this.kind = 19;
        this.primary = closedCaptionFormats;
        // One output slot per caption format, left empty until createTracks fills each index in
        // list order.
        this.secondary = new j0_2[closedCaptionFormats.size()];
        // The queue reports back to this instance through the a3.n_2 wrapper. consume() feeds it
        // samples that pass the header check.
        e1.c_2 userDataQueue = new e1.c_2(new a3.n_2(this, 27));
        this.tertiary = userDataQueue;
        userDataQueue.f(3);
    }

    public ServiceHelper(pg.i_2 analyticsConnector) {
        this.kind = 25;
        // A private lock object. i(Bundle) synchronizes on it so only one event at a time waits
        // for its callback.
        this.secondary = new Object();
        this.primary = analyticsConnector;
    }

    public ServiceHelper(g8.g_2 app, FirebaseMessaging firebaseMessaging, o9.d_2 metadata) {
        this.kind = 27;
        this.primary = metadata;
        this.secondary = app;
        this.tertiary = firebaseMessaging;
    }

    /**
     * Leaves all three slots null. The caller must fill them before using any method that casts
     * them.
     */
    public ServiceHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 13: the context resolves resources, and tertiary is created lazily by getFont as a
     * reusable TypedValue.
     */
    public ServiceHelper(Context context, TypedArray typedArray) {
        this.kind = 13;
        this.primary = context;
        this.secondary = typedArray;
    }

    public ServiceHelper(e.b_2 owner) {
        this.kind = 5;
        this.secondary = new CopyOnWriteArrayList<>();
        this.tertiary = new HashMap<>();
        this.primary = owner;
    }

    /**
     * Kind 18 builds a format whose container MIME type is video/mp2t and whose sample MIME type
     * is the given value. Every other kind stores the value as a name for the kind 14 toString.
     */
    public ServiceHelper(String value, int kind) {
        this.kind = kind;
        switch (kind) {
            case 18: {
                q_2 formatBuilder = new q_2();
                formatBuilder.l = b1.j0_2.n("video/mp2t");
                formatBuilder.m = b1.j0_2.n(value);
                this.primary = new r_2(formatBuilder);
                return;
            }
            default:
                // Both slots start on the same node. toString skips this head node's own value and
                // begins walking at its c link.
                this.tertiary = this.secondary = new c5.l_2(16);
                this.primary = value;
                return;
        }
    }

    public ServiceHelper(Matcher matcher, CharSequence charSequence) {
        this.kind = 29;
        // getClass() here only forces a NullPointerException when charSequence is null. The
        // sequence itself is not stored.
        charSequence.getClass();
        this.primary = matcher;
        this.secondary = new xk.h_2(this);
    }

    /**
     * Kind 11: primary maps each registration to its key, and releaseRegistration uses that map to
     * find the engine entry whose count it decrements.
     */
    public ServiceHelper(i1.h_2 engine, j1.j_2 key) {
        this.kind = 11;
        this.tertiary = engine;
        this.primary = new HashMap<>();
        this.secondary = key;
    }

    /**
     * Kind 21 tokenizer: lines queued in pendingLines are served before any line read from the
     * reader, and tertiary holds the one-token lookahead.
     */
    public ServiceHelper(ArrayDeque pendingLines, BufferedReader reader) {
        this.kind = 21;
        this.secondary = pendingLines;
        this.primary = reader;
    }

    /**
     * Blocks for at most 30 seconds. IOException and RuntimeException causes are rethrown as they
     * are, any other cause is wrapped in an IOException, and interruption or timeout becomes an
     * IOException with message SERVICE_NOT_AVAILABLE.
     */
    public static Object awaitTask(Task task) {
        try {
            try {
                return Tasks.await(task, 30L, TimeUnit.SECONDS);
            } catch (ExecutionException executionException) {
                Throwable cause = executionException.getCause();
                if (cause instanceof IOException) {
                    throw (IOException) cause;
                }
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IOException(executionException);
            } catch (InterruptedException | TimeoutException exception) {
                throw new IOException("SERVICE_NOT_AVAILABLE", exception);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The instance is built from the application context, so the shared result does not depend on
     * which context the first caller passed. The class lock makes creation happen only once.
     */
    public static synchronized ServiceHelper getInstance(Context context) {
        Context applicationContext = context.getApplicationContext();
        ServiceHelper helper;
        synchronized (ServiceHelper.class) {
            helper = instance;
            if (helper == null) {
                helper = new ServiceHelper(applicationContext);
                instance = helper;
            }
        }
        return helper;
    }

    @Override
    public void a(t_2 data) {
        ((d0_2) this.secondary).getClass();
        // The sample time is the adjuster's last timestamp plus its offset, read under the
        // adjuster's lock. For example, last 1000 and offset 500 give 1500. The sentinel value
        // means no timestamp yet, and then d() supplies the time instead.
        d0_2 adjuster = (d0_2) this.secondary;
        long lastAdjustedTimestamp;
        synchronized (adjuster) {
            long lastTimestamp = adjuster.c;
            lastAdjustedTimestamp = lastTimestamp != -9223372036854775807L ? lastTimestamp + adjuster.b : adjuster.d();
        }
        d0_2 offsetAdjuster = (d0_2) this.secondary;
        long timestampOffset;
        synchronized (offsetAdjuster) {
            timestampOffset = offsetAdjuster.b;
        }
        // Nothing is written until both time and offset are known. b() must have run first to set
        // secondary and tertiary.
        if (lastAdjustedTimestamp != -9223372036854775807L && timestampOffset != -9223372036854775807L) {
            r_2 format = (r_2) this.primary;
            // When the offset differs from the format's field s, a copy with r set to the offset
            // is declared on the output before the sample, so the new format applies to it.
            if (timestampOffset != format.s) {
                q_2 formatBuilder = format.a();
                formatBuilder.r = timestampOffset;
                r_2 updatedFormat = new r_2(formatBuilder);
                this.primary = updatedFormat;
                ((j0_2) this.tertiary).a(updatedFormat);
            }
            // The whole remaining payload becomes one sample at the computed time, with flags
            // value 1 and no encryption data.
            int sampleSize = data.a();
            ((j0_2) this.tertiary).f(sampleSize, data);
            ((j0_2) this.tertiary).d(lastAdjustedTimestamp, 1, sampleSize, 0, null);
        }
    }

    @Override
    public void accept(Object client, Object completionSource) {
        // Kind 2: sends the stored account request to the remote interface. The callback wraps the
        // completion source, so the remote reply completes the caller's task.
        com.google.android.gms.internal.auth.a_2 proxy = ((d2_2) ((c2_2) client).m());
        e2_2 callback = new e2_2((TaskCompletionSource) completionSource);
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(proxy.c);
        // Reading a static field forces the f class to initialise before its parcel helpers are
        // called.
        int ignored = com.google.android.gms.internal.auth.f.a;
        parcel.writeStrongBinder(callback);
        com.google.android.gms.internal.auth.f.b(parcel, (Account) this.primary);
        parcel.writeString((String) this.secondary);
        com.google.android.gms.internal.auth.f.b(parcel, (Bundle) this.tertiary);
        // Fields are written in the order token, callback, account, scope, extras, and the
        // receiving side reads them back positionally, so the order must not change. The parcel
        // goes out with transaction code 1.
        proxy.I(parcel, 1);
    }

    @Override
    public void b(d0_2 timestampAdjuster, s_2 extractorOutput, n3.d0_2 idGenerator) {
        this.secondary = timestampAdjuster;
        // a() is called before b() on the id generator, and the generator's d is then the id
        // passed to the output.
        idGenerator.a();
        idGenerator.b();
        j0_2 output = extractorOutput.z(idGenerator.d, 5);
        this.tertiary = output;
        output.a((r_2) this.primary);
    }

    /**
     * AES-CMAC over data, truncated to outputLength bytes, which may be at most 16. As an example,
     * 20 bytes give blockCount 2: bytes 16 to 19 are padded and combined with the second subkey,
     * and block 0 is chained first.
     */
    @Override
    public byte[] c(byte[] data, int outputLength) {
        try {
            if (outputLength > 16) {
                throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
            }
            if (!o_2.a(1)) {
                r7.h_2.g("Can not use AES-CMAC in FIPS-mode.");
                return null;
            }
            Cipher cipher = (Cipher) e8.j_2.b.a.k("AES/ECB/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKeySpec) this.primary);
            // Empty input still counts as one block. It takes the padded branch, so the final
            // block is 0x80 followed by fifteen zero bytes.
            int blockCount = Math.max(1, (int) Math.ceil(data.length / 16.0d));
            byte[] lastBlock;
            // A final block that is complete and non-empty is combined with the first subkey. Any
            // shorter final block gets a single 0x80 byte after the data, zeros after that, and
            // the second subkey.
            if (blockCount * 16 == data.length) {
                lastBlock = q7.d0_2.Y((blockCount - 1) * 16, 0, 16, data, (byte[]) this.secondary);
            } else {
                byte[] remainder = Arrays.copyOfRange(data, (blockCount - 1) * 16, data.length);
                if (remainder.length >= 16) {
                    v9.b_2.g("x must be smaller than a block.");
                    return null;
                }
                byte[] padded = Arrays.copyOf(remainder, 16);
                padded[remainder.length] = Byte.MIN_VALUE;
                lastBlock = q7.d0_2.Z(padded, (byte[]) this.tertiary);
            }
            // CBC chaining with a zero starting state covers every block except the last one,
            // which is folded in by the final encryption.
            byte[] state = new byte[16];
            for (int block = 0; block < blockCount - 1; block++) {
                state = cipher.doFinal(q7.d0_2.Y(0, block * 16, 16, state, data));
            }
            return Arrays.copyOf(cipher.doFinal(q7.d0_2.Z(lastBlock, state)), outputLength);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void d(String url, int status, Throwable error, byte[] response, Map headers) {
        ((q4_2) this.tertiary).z(true, status, error, response, (String) this.primary, (ArrayList) this.secondary, headers);
    }

    /**
     * Assembles a key from parameters in primary, key material in secondary and an optional
     * integer id in tertiary. On any mismatch it reports through r7.h_2.g and returns null.
     */
    public p_2 build() {
        s7.q_2 parameters = (s7.q_2) this.primary;
        if (parameters != null) {
            v9.d_2 keyMaterial = (v9.d_2) this.secondary;
            if (keyMaterial != null) {
                // The size declared in the parameters must equal the length of the key bytes held
                // by the material.
                if (parameters.b == ((f8.a_2) keyMaterial.b).a.length) {
                    s7.j_2 variant = parameters.e;
                    s7.j_2 noPrefix = s7.j_2.p;
                    // Every variant other than noPrefix requires an id. A noPrefix variant must
                    // not have one, and that case is the one rejected at the end of this block.
                    if (variant != noPrefix && (Integer) this.tertiary == null) {
                        r7.h_2.g("Cannot create key without ID requirement with parameters with ID requirement");
                        return null;
                    }
                    if (variant != noPrefix || (Integer) this.tertiary == null) {
                        f8.a_2 prefix;
                        if (variant == noPrefix) {
                            prefix = f8.a_2.a(new byte[0]);
                        } else if (variant == s7.j_2.o) {
                            // The prefix is one marker byte followed by the id as a big-endian
                            // int. For example, id 7 gives 00 00 00 00 07 here and 01 00 00 00 07
                            // for variant n.
                            prefix = f8.a_2.a(ByteBuffer.allocate(5).put((byte) 0).putInt(((Integer) this.tertiary).intValue()).array());
                        } else {
                            if (variant != s7.j_2.n) {
                                v9.b_2.f(((s7.q_2) this.primary).e, "Unknown AesGcmParameters.Variant: ");
                                return null;
                            }
                            prefix = f8.a_2.a(ByteBuffer.allocate(5).put((byte) 1).putInt(((Integer) this.tertiary).intValue()).array());
                        }
                        return new p_2(parameters, keyMaterial, prefix, (Integer) this.tertiary);
                    }
                    r7.h_2.g("Cannot create key with ID requirement with parameters without ID requirement");
                    return null;
                }
                r7.h_2.g("Key size mismatch");
                return null;
            }
        }
        r7.h_2.g("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Fills a URL template in which primary holds identifiers.size()+1 literal pieces, secondary
     * the identifier codes and tertiary their format strings. Example: pieces "seg-" and ".m4s",
     * code 2 and format %05d with segment 42 give seg-00042.m4s.
     */
    public String buildUri(String representationId, long segmentNumber, long time, int bandwidth) {
        ArrayList formats = (ArrayList) this.tertiary;
        ArrayList identifiers = (ArrayList) this.secondary;
        StringBuilder builder = new StringBuilder();
        for (int index = 0; index < identifiers.size(); index++) {
            builder.append((String) ((ArrayList) this.primary).get(index));
            // Code 1 inserts the representation id verbatim. Codes 2, 3 and 4 format the segment
            // number, bandwidth or time with Locale.US, so digits do not change with the device
            // locale, and any other code inserts nothing.
            if (((Integer) identifiers.get(index)).intValue() == 1) {
                builder.append(representationId);
            } else if (((Integer) identifiers.get(index)).intValue() == 2) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(segmentNumber)));
            } else if (((Integer) identifiers.get(index)).intValue() == 3) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Integer.valueOf(bandwidth)));
            } else if (((Integer) identifiers.get(index)).intValue() == 4) {
                builder.append(String.format(Locale.US, (String) formats.get(index), Long.valueOf(time)));
            }
        }
        // The piece after the last identifier is always appended, so primary must be exactly one
        // element longer than secondary.
        builder.append((String) ((ArrayList) this.primary).get(identifiers.size()));
        return builder.toString();
    }

    @Override
    public Object get() {
        int kind = this.kind;
        if (kind == 20) {
            return new n5.p_2(new s5.b_2(20), new s5.b_2(19), (s5.a_2) ((aa.i_2) this.primary).get(), (c9.d_2) ((h0_2) this.secondary).get(), (t9.t_2) ((c5.i_2) this.tertiary).get());
        }
        if (kind == 23) {
            // The kind 26 instance has the Context, u5.f, t5.a_2 slot layout that scheduleJob
            // expects.
            return new ServiceHelper((Context) ((bk.a_2) this.primary).get(), (u5.f) ((bk.a_2) this.secondary).get(), (t5.a_2) ((s5.b_2) this.tertiary).get(), 26);
        }
        Context context = (Context) ((h.a_2) this.primary).b;
        gk.g_2 dispatcherContext = (gk.g_2) ((z9.c_2) this.secondary).get();
        i0_2 configuration = (i0_2) ((z9.c_2) this.tertiary).get();
        // These getClass() calls only force a NullPointerException if a provider returned null,
        // before anything is built.
        context.getClass();
        dispatcherContext.getClass();
        configuration.getClass();
        return x9.q_2.a(configuration, new k0_2(new dk.a_2(configuration, 7), 4), g0_2.b(dispatcherContext), new x9.p_2(context, 1));
    }

    public void consume(long presentationTime, t_2 data) {
        // The three header fields read next need at least 9 readable bytes, and shorter data is
        // ignored.
        if (data.a() >= 9) {
            int startCode = data.m();
            int identifier = data.m();
            int typeCode = data.z();
            // Only data with these exact header values goes to the caption queue. For anything
            // else the header fields are consumed and the rest is dropped.
            if (startCode == 434 && identifier == 1195456820 && typeCode == 3) {
                ((e1.c_2) this.tertiary).a(presentationTime, data);
            }
        }
    }

    @Override
    public void i(Bundle bundle) {
        // Kind 25: the lock serializes callers, so tertiary holds the latch of only one event at a
        // time.
        synchronized (this.secondary) {
            r8.c_2 logger = r8.c_2.a;
            logger.c("Logging event _ae to Firebase Analytics with params " + bundle);
            // The latch is created before the event is forwarded, so a callback to o() that
            // arrives during the forward still counts it down.
            this.tertiary = new CountDownLatch(1);
            ((pg.i_2) this.primary).i(bundle);
            logger.c("Awaiting app exception callback from Analytics...");
            try {
                // The wait lasts at most 500 ms. A timeout is only logged, and the method returns
                // either way.
                if (((CountDownLatch) this.tertiary).await(500, TimeUnit.MILLISECONDS)) {
                    logger.c("App exception callback received from Analytics listener.");
                } else {
                    logger.d("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
                }
            } catch (InterruptedException interrupted) {
                Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics listener.", null);
            }
            // The latch is cleared after waiting, so a late callback to o() finds null and does
            // nothing.
            this.tertiary = null;
        }
    }

    /**
     * Kind 19: creates one output of track type 3 per caption format, in list order, and stores
     * each output at the matching index of secondary.
     */
    public void createTracks(s_2 extractorOutput, n3.d0_2 idGenerator) {
        j0_2[] outputs = (j0_2[]) this.secondary;
        for (int index = 0; index < outputs.length; index++) {
            idGenerator.a();
            idGenerator.b();
            j0_2 output = extractorOutput.z(idGenerator.d, 3);
            r_2 format = (r_2) ((List) this.primary).get(index);
            String mimeType = format.n;
            // Only CEA-608 and CEA-708 caption formats are accepted. Any other MIME type fails
            // this check before a track is configured.
            a2_2.j("application/cea-608".equals(mimeType) || "application/cea-708".equals(mimeType), "Invalid closed caption MIME type provided: %s", mimeType);
            q_2 formatBuilder = new q_2();
            // The generator is advanced again before reading e, and e becomes the track format's
            // id.
            idGenerator.b();
            formatBuilder.a = idGenerator.e;
            formatBuilder.l = b1.j0_2.n("video/mp2t");
            formatBuilder.m = b1.j0_2.n(mimeType);
            // The caption format's fields e, d, K and q are copied onto the new format, which
            // e1.d_2.s then applies to the output.
            formatBuilder.e = format.e;
            formatBuilder.d = format.d;
            formatBuilder.J = format.K;
            formatBuilder.p = format.q;
            e1.d_2.s(formatBuilder, output);
            outputs[index] = output;
        }
    }

    /**
     * Encoders are looked up by the value's exact runtime class, with no superclass or interface
     * lookup. A class with no entry throws EncodingException before anything is written.
     */
    public void encode(ByteArrayOutputStream stream, Object value) throws IOException {
        HashMap objectEncoders = (HashMap) this.primary;
        // The context gets both encoder maps and the fallback encoder from tertiary, so nested
        // values can be encoded through it.
        j9.f encoderContext = new j9.f(stream, objectEncoders, (HashMap) this.secondary, (g9.c_2) this.tertiary);
        g9.a_2 encoder = (g9.c_2) objectEncoders.get(value.getClass());
        if (encoder == null) {
            throw new EncodingException("No encoder for " + String.valueOf(value.getClass()));
        }
        encoder.a(value, encoderContext);
    }

    /**
     * A value with a non-zero resource id is loaded through the k.m_2 manager. Values without a
     * resource id fall back to the TypedArray's own getDrawable.
     */
    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.secondary;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                Context context = (Context) this.primary;
                int ignored = j.a_2.a;
                return k.m_2.c().d(context, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Returns null when the attribute has no resource id or the context is restricted. Success and
     * failure are also reported to fontCallback, and a found typeface is posted to it on the main
     * looper.
     */
    public Typeface getFont(int index, int style, k.c_2 fontCallback) {
        int resourceId = ((TypedArray) this.secondary).getResourceId(index, 0);
        Typeface typeface = null;
        if (resourceId != 0) {
            // A single TypedValue is created on first use and reused for every later font lookup
            // on this instance.
            if (((TypedValue) this.tertiary) == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue typedValue = (TypedValue) this.tertiary;
            int ignored = x.e_2.a;
            if (!context.isRestricted()) {
                Resources resources = context.getResources();
                resources.getValue(resourceId, typedValue, true);
                CharSequence charSequence = typedValue.string;
                if (charSequence == null) {
                    throw new Resources.NotFoundException("Resource \"" + resources.getResourceName(resourceId) + "\" (" + Integer.toHexString(resourceId) + ") is not a Font: " + typedValue);
                }
                String path = charSequence.toString();
                // A font path outside res/ is treated as failure: the callback is told and null is
                // returned.
                if (!path.startsWith("res/")) {
                    fontCallback.f();
                } else {
                    int assetCookie = typedValue.assetCookie;
                    q.i_2 typefaceCache = y.d_2.b;
                    // The cache key combines resources, resource id, path, asset cookie and style,
                    // so the same file with a different style is cached separately.
                    Typeface cached = (Typeface) typefaceCache.b(y.d_2.b(resources, resourceId, path, assetCookie, style));
                    if (cached != null) {
                        new Handler(Looper.getMainLooper()).post(new k1.r_2(26, fontCallback, cached));
                        typeface = cached;
                    } else {
                        try {
                            // XML paths describe a font family and are handed to y.d_2.a, which
                            // then returns the typeface.
                            if (path.toLowerCase().endsWith(".xml")) {
                                x.a_2 family = android.support.v4.media.session.b_2.q(resources.getXml(resourceId), resources);
                                if (family == null) {
                                    Log.e("ResourcesCompat", "Failed to find font-family tag");
                                    fontCallback.f();
                                    return typeface;
                                }
                                return y.d_2.a(context, family, resources, resourceId, path, typedValue.assetCookie, style, fontCallback);
                            }
                            int fileCookie = typedValue.assetCookie;
                            Typeface created = y.d_2.a.k(context, resources, resourceId, path, style);
                            if (created != null) {
                                // Only successfully created typefaces are cached, so a failed load
                                // is tried again on the next call.
                                typefaceCache.c(y.d_2.b(resources, resourceId, path, fileCookie, style), created);
                            }
                            if (created != null) {
                                new Handler(Looper.getMainLooper()).post(new k1.r_2(26, fontCallback, created));
                            } else {
                                fontCallback.f();
                            }
                            return created;
                        } catch (XmlPullParserException exception) {
                            // Parse and read errors are logged, then fall through to report
                            // failure to the callback and return null.
                            Log.e("ResourcesCompat", "Failed to parse xml resource ".concat(path), exception);
                        } catch (IOException exception) {
                            Log.e("ResourcesCompat", "Failed to read xml resource ".concat(path), exception);
                        }
                        fontCallback.f();
                    }
                }
                return typeface;
            }
        }
        return null;
    }

    /**
     * Fills the one-token lookahead in tertiary without consuming it, so repeated calls return
     * true until nextToken takes the token.
     */
    public boolean hasNextToken() throws IOException {
        ArrayDeque pendingLines = (ArrayDeque) this.secondary;
        if (((String) this.tertiary) == null) {
            if (!pendingLines.isEmpty()) {
                // Queued lines are returned as they are, without trimming and without skipping
                // blanks.
                String queued = (String) pendingLines.poll();
                Objects.requireNonNull(queued);
                this.tertiary = queued;
                return true;
            }
            // Skip blank lines from the reader.
            String trimmed;
            do {
                String line = ((BufferedReader) this.primary).readLine();
                this.tertiary = line;
                // At end of input tertiary is left null, so every later call also returns false.
                if (line == null) {
                    return false;
                }
                trimmed = line.trim();
                this.tertiary = trimmed;
            } while (trimmed.isEmpty());
        }
        return true;
    }

    @Override
    public void o(String eventName, Bundle bundle) {
        CountDownLatch countDownLatch = (CountDownLatch) this.tertiary;
        // Only the "_ae" event counts the latch down, and only while i(Bundle) is waiting on it.
        if (countDownLatch != null && "_ae".equals(eventName)) {
            countDownLatch.countDown();
        }
    }

    @Override
    public void onComplete(Task task) {
        switch (this.kind) {
            // Kind 7: the finished key is removed under the map's lock, and the scheduled future
            // is cancelled without interrupting it.
            case 7: {
                f6.c_2 owner = (f6.c_2) this.primary;
                String key = (String) this.secondary;
                Future future = (ScheduledFuture) this.tertiary;
                q.j_2 pendingTasks = owner.a;
                synchronized (pendingTasks) {
                    pendingTasks.remove(key);
                }
                future.cancel(false);
                return;
            }
            // Phone verification continuation: the task carries application identity tokens, and
            // the branch builds and sends the verification request with them.
            default: {
                String message = "Error while validating application identity: ";
                FirebaseAuth firebaseAuth = (FirebaseAuth) this.tertiary;
                x_2 options = (x_2) this.primary;
                Activity activity = options.f;
                Executor executor = options.d;
                y_2 multiFactorSession = options.g;
                String phoneNumber = options.e;
                String recaptchaToken;
                String verificationToken;
                String integrityToken;
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    Log.e("FirebaseAuth",
                            exception != null ? o_2.h("Error while validating application identity: ", exception.getMessage()) : message);
                    // A missing reCAPTCHA activity or an unauthorized domain error is handed to
                    // FirebaseAuth.n, and no request is sent. Any other failure continues with all
                    // three tokens null.
                    if (exception != null && (exception instanceof FirebaseAuthMissingActivityForRecaptchaException
                            || exception instanceof FirebaseAuthException
                            && ((FirebaseAuthException) exception).getErrorCode().endsWith("UNAUTHORIZED_DOMAIN"))) {
                        FirebaseAuth.n((FirebaseException) exception, options, (String) this.secondary);
                        return;
                    }
                    Log.e("FirebaseAuth", "Proceeding without any application identifier.");
                    recaptchaToken = null;
                    verificationToken = null;
                    integrityToken = null;
                } else {
                    verificationToken = ((b0_2) task.getResult()).a;
                    integrityToken = ((b0_2) task.getResult()).b;
                    recaptchaToken = ((b0_2) task.getResult()).c;
                }
                long timeout = options.b;
                m8.z originalCallbacks = options.c;
                m8.z callbacks = originalCallbacks;
                k.d0_2 settings = firebaseAuth.g;
                String testPhoneNumber = (String) settings.c;
                // When a test number and a test value are both configured and the phone number
                // matches the test number, the callbacks are wrapped in t0_2.
                if (testPhoneNumber != null && (String) settings.d != null && phoneNumber != null && phoneNumber.equals(testPhoneNumber)) {
                    callbacks = new t0_2(firebaseAuth, originalCallbacks);
                }
                // An empty verification token wraps the callbacks in q0_2, unless options.j is
                // set.
                if (TextUtils.isEmpty(verificationToken)) {
                    b0_2 result = task.isSuccessful() ? (b0_2) task.getResult() : null;
                    if (!options.j) {
                        callbacks = new q0_2(firebaseAuth, options, result, callbacks);
                    }
                }
                u_2 session = options.h;
                e0_2.g(session);
                n8.i_2 sessionImpl = (n8.i_2) session;
                // The reCAPTCHA value becomes NO_RECAPTCHA when z4_2.q0 accepts the token and r()
                // exists and reports t().
                String recaptchaValue = z4_2.q0(recaptchaToken) && firebaseAuth.r() != null && firebaseAuth.r().t() ? "NO_RECAPTCHA" : recaptchaToken;
                String sessionId = sessionImpl.a;
                m2_2 api = firebaseAuth.e;
                // A session with an id sends a request built from the session and phone number.
                // Without one, the request uses the factor info and the session's pending
                // credential, and is keyed by factorInfo.a instead.
                if (sessionId != null) {
                    e0_2.g(phoneNumber);
                    String tenantId = firebaseAuth.i;
                    boolean hasMultiFactorSession = multiFactorSession != null;
                    boolean verificationEnabled = firebaseAuth.v();
                    api.getClass();
                    m0_2 request = new com.google.android.gms.internal.firebase_auth_api.y_2(sessionImpl, phoneNumber, tenantId, timeout, hasMultiFactorSession,
                            verificationToken, integrityToken, recaptchaValue, verificationEnabled);
                    request.f(callbacks, activity, executor, phoneNumber);
                    api.s(request);
                } else {
                    m8.b0_2 factorInfo = options.i;
                    e0_2.g(factorInfo);
                    String tenantId = firebaseAuth.i;
                    boolean hasMultiFactorSession = multiFactorSession != null;
                    boolean verificationEnabled = firebaseAuth.v();
                    api.getClass();
                    String pendingCredential = sessionImpl.b;
                    e0_2.d(pendingCredential);
                    m0_2 request = new com.google.android.gms.internal.firebase_auth_api.y_2(factorInfo, pendingCredential, tenantId, timeout, hasMultiFactorSession,
                            verificationToken, integrityToken, recaptchaValue, verificationEnabled);
                    request.f(callbacks, activity, executor, factorInfo.a);
                    api.s(request);
                }
                return;
            }
        }
    }

    /**
     * Returns the lookahead and clears it so the next call reads a fresh token. At end of input it
     * calls v9.b_2.o() and returns null.
     */
    public String nextToken() throws IOException {
        if (hasNextToken()) {
            String token = (String) this.tertiary;
            this.tertiary = null;
            return token;
        }
        v9.b_2.o();
        return null;
    }

    /**
     * Kind 27: posts a topic operation for this installation to the registrations service. Missing
     * credentials or a missing project id are reported through v9.b_2.q and return early.
     */
    public void subscribeToTopic(String topic, String authToken, String installationId, String operation) {
        try {
            g8.g_2 app = (g8.g_2) this.secondary;
            if (authToken == null || installationId == null) {
                v9.b_2.q("FIS auth token or FIS ID is empty");
                return;
            }
            app.a();
            g8.i_2 appOptions = app.c;
            String projectId = appOptions.h;
            app.a();
            String apiKey = appOptions.a;
            if (projectId == null) {
                v9.b_2.q("Project ID or API Key is missing");
                return;
            }
            // The path is
            // projects/{projectId}/registrations/{installationId}/topicSubscriptions/{topic}:{operation}.
            // The operation name itself selects the action.
            URL url = new URL(o_2.n("https://fcmregistrations.googleapis.com/v1/projects/" + projectId + "/registrations/" + installationId + "/topicSubscriptions/", topic, ":", operation));
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Topic " + operation + " for: " + topic + " with url: " + url);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("x-goog-api-key", apiKey);
            httpURLConnection.setRequestProperty("x-goog-firebase-installations-auth", authToken);
            httpURLConnection.setDoOutput(false);
            int responseCode;
            // Any connection failure becomes an IOException with message SERVICE_NOT_AVAILABLE.
            // The connection is disconnected in every case before the code is checked.
            try {
                responseCode = httpURLConnection.getResponseCode();
            } catch (IOException exception) {
                throw new IOException("SERVICE_NOT_AVAILABLE", exception);
            } finally {
                httpURLConnection.disconnect();
            }
            if (responseCode >= 200 && responseCode < 300) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Topic " + operation + " for: " + topic + " succeeded.");
                }
                return;
            }
            // A 2xx status succeeds, 404 and 403 throw with the response message, other codes
            // below 500 throw with the status, and 500 or above go to v9.b_2.q with
            // INTERNAL_SERVER_ERROR.
            if (responseCode != HttpURLConnection.HTTP_NOT_FOUND && responseCode != HttpURLConnection.HTTP_FORBIDDEN) {
                if (responseCode < 500) {
                    throw new IOException("Topic " + operation + " failed with status: " + responseCode);
                }
                v9.b_2.q("INTERNAL_SERVER_ERROR");
                return;
            }
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                Log.d("FirebaseMessaging", "Topic " + operation + " failed: " + httpURLConnection.getResponseMessage());
            }
            throw new IOException("Topic " + operation + " failed: " + httpURLConnection.getResponseMessage());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Kind 1: the previous dispatch is run synchronously first, so it is never overtaken by the
     * new event jumping to the front of the handler queue.
     */
    public void postAtFront(Lifecycle.Event event) {
        x0_2 pending = (x0_2) this.tertiary;
        if (pending != null) {
            pending.run();
        }
        x0_2 dispatch = new x0_2((LifecycleRegistry) this.primary, event);
        this.tertiary = dispatch;
        ((Handler) this.secondary).postAtFrontOfQueue(dispatch);
    }

    /**
     * After recycling, getDrawable and getFont must not be called on this instance.
     */
    public void recycleAttributes() {
        ((TypedArray) this.secondary).recycle();
    }

    /**
     * Kind 11: the registration must be in the map, or getClass() throws on the null key. If the
     * engine has no entry for the key, nothing is decremented.
     */
    public void releaseRegistration(c2.a_2 registration) {
        j1.j_2 key = (j1.j_2) ((HashMap) this.primary).remove(registration);
        key.getClass();
        i1.g_2 entry = (i1.g_2) ((i1.h_2) this.tertiary).r.get(key);
        if (entry != null) {
            synchronized (entry) {
                // The count is decremented under the entry's own lock, so concurrent releases are
                // not lost.
                entry.d--;
            }
        }
    }

    @Override
    public Object then(Task task) {
        // Continuation for an email change: the task's result supplies the current email, primary
        // the new email, and secondary optional action code settings.
        m8.o_2 result = (m8.o_2) task.getResult();
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance(g8.g_2.f(((n8.e_2) this.tertiary).c));
        String email = result.a;
        e0_2.g(email);
        String newEmail = (String) this.primary;
        m8.c_2 actionCodeSettings = (m8.c_2) this.secondary;
        firebaseAuth.getClass();
        e0_2.d(email);
        e0_2.d(newEmail);
        // Missing settings are replaced by defaults, and the tenant id is copied in when one is
        // set, before the request type A is set to 7.
        if (actionCodeSettings == null) {
            actionCodeSettings = new m8.c_2(new m8.b_2());
        }
        String tenantId = firebaseAuth.i;
        if (tenantId != null) {
            actionCodeSettings.z = tenantId;
        }
        m2_2 api = firebaseAuth.e;
        api.getClass();
        actionCodeSettings.A = 7;
        return api.s(new com.google.android.gms.internal.firebase_auth_api.x_2(email, newEmail, actionCodeSettings));
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 14:
                // Kind 14: renders the name followed by each stored value in braces, separated by
                // commas. For example, "Point" with values 1 and 2 gives Point{1, 2}.
                StringBuilder sb2 = new StringBuilder(32);
                sb2.append((String) this.primary);
                sb2.append('{');
                c5.l_2 holder = (c5.l_2) ((c5.l_2) this.secondary).c;
                String separator = "";
                while (holder != null) {
                    Object value = holder.b;
                    sb2.append(separator);
                    if (value != null && value.getClass().isArray()) {
                        // Wrapping the array in a one-element array and cutting off the outer
                        // brackets lets deepToString print any array type. For example, new
                        // int[]{1, 2} gives [1, 2].
                        String deepToString = Arrays.deepToString(new Object[]{value});
                        sb2.append(deepToString, 1, deepToString.length() - 1);
                    } else {
                        sb2.append(value);
                    }
                    holder = (c5.l_2) holder.c;
                    separator = ", ";
                }
                sb2.append('}');
                return sb2.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Kind 26, the layout that get builds for kind 23. It schedules an upload job for one
     * transport context after a computed delay.
     */
    public void scheduleJob(n5.i_2 transportContext, int attemptNumber, boolean force) {
        t5.a_2 config = (t5.a_2) this.tertiary;
        Context context = (Context) this.primary;
        ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The job id is a checksum over package, backend, priority and extras.
        Adler32 checksum = new Adler32();
        checksum.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = transportContext.a;
        checksum.update(backendName.getBytes(Charset.forName("UTF-8")));
        ByteBuffer buffer = ByteBuffer.allocate(4);
        k5.d_2 priority = transportContext.c;
        checksum.update(buffer.putInt(x5.a_2.a(priority)).array());
        byte[] extras = transportContext.b;
        if (extras != null) {
            checksum.update(extras);
        }
        // The Adler32 checksum is cut to an int. The same package, backend, priority and extras
        // always give the same job id, so a new schedule replaces the old job.
        int jobId = (int) checksum.getValue();
        // Unless forced, a pending job with this id and an attempt number at least as large is
        // left in place. A smaller attempt number is rescheduled.
        if (!force) {
            Iterator<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs().iterator();
            while (pendingJobs.hasNext()) {
                JobInfo jobInfo = pendingJobs.next();
                int scheduledAttempt = jobInfo.getExtras().getInt("attemptNumber");
                if (jobInfo.getId() == jobId) {
                    if (scheduledAttempt >= attemptNumber) {
                        dk.l_2.r("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                        return;
                    }
                    break;
                }
            }
        }
        Cursor cursor = ((u5.f) this.secondary).c().rawQuery("SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?", new String[]{backendName, String.valueOf(x5.a_2.a(priority))});
        Long nextRequestMs;
        try {
            // With no stored row the next request time is 0, and the delay then comes from
            // config.a alone.
            if (cursor.moveToNext()) {
                nextRequestMs = cursor.getLong(0);
            } else {
                nextRequestMs = 0L;
            }
        } finally {
            cursor.close();
        }
        long nextRequest = nextRequestMs;
        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        builder.setMinimumLatency(config.a(priority, nextRequest, attemptNumber));
        Set flags = ((t5.b_2) config.b.get(priority)).c;
        // Constraints come from the priority's flag set: unmetered network if flagged, otherwise
        // any network, plus charging and idle when those flags are set.
        if (flags.contains(t5.c_2.NETWORK_UNMETERED)) {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
        } else {
            builder.setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
        }
        if (flags.contains(t5.c_2.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }
        if (flags.contains(t5.c_2.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }
        // The extras record attempt, backend, priority and Base64-encoded extras, which is
        // everything needed to rebuild the transport context when the job runs.
        PersistableBundle persistableBundle = new PersistableBundle();
        persistableBundle.putInt("attemptNumber", attemptNumber);
        persistableBundle.putString("backendName", backendName);
        persistableBundle.putInt("priority", x5.a_2.a(priority));
        if (extras != null) {
            persistableBundle.putString("extras", Base64.encodeToString(extras, Base64.DEFAULT));
        }
        builder.setExtras(persistableBundle);
        Object[] logArgs = {transportContext, jobId, config.a(priority, nextRequest, attemptNumber), nextRequestMs, attemptNumber};
        String tag = dk.l_2.A("JobInfoScheduler");
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, String.format("Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d", logArgs));
        }
        jobScheduler.schedule(builder.build());
    }

    /**
     * Removes every trace of the registration key from the registry in primary and discards any
     * pending result for it, logging a warning for each discarded result.
     */
    public void dropPendingResult() {
        e.j_2 registry = (e.j_2) this.primary;
        String key = (String) this.secondary;
        Bundle bundle = registry.g;
        LinkedHashMap linkedHashMap = registry.f;
        // The key-to-code and code-to-key mappings are removed only when the key is not in the
        // registry's set d.
        if (!registry.d.contains(key)) {
            Integer requestCode = (Integer) registry.b.remove(key);
            if (requestCode != null) {
                registry.a.remove(requestCode);
            }
        }
        registry.e.remove(key);
        if (linkedHashMap.containsKey(key)) {
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + linkedHashMap.get(key));
            linkedHashMap.remove(key);
        }
        if (bundle.containsKey(key)) {
            Object pendingResult;
            // On API 34 and later the typed getter is used. Older versions read the value untyped
            // and discard anything that is not a g.a_2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                pendingResult = a0.a_2.g(key, bundle);
            } else {
                pendingResult = bundle.getParcelable(key);
                if (!g.a_2.class.isInstance(pendingResult)) {
                    pendingResult = null;
                }
            }
            Log.w("ActivityResultRegistry", "Dropping pending result for request " + key + ": " + ((g.a_2) pendingResult));
            bundle.remove(key);
        }
        // An entry still held for the key is removed, and g() is called on it.
        if (registry.c.get(key) != null) {
            ((a1.b_2) registry.c.remove(key)).g();
        }
    }

    /**
     * Kind 0: clears all stored values under the storage lock, then drops the cached values so
     * later reads on this instance see nothing.
     */
    public synchronized void clearStoredData() {
        b_2 storage = (b_2) this.primary;
        ReentrantLock reentrantLock = storage.a;
        reentrantLock.lock();
        try {
            storage.b.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
        this.secondary = null;
        this.tertiary = null;
    }

    /**
     * Builds directory/name.pb. String.valueOf turns a null part into the text "null" instead of
     * throwing.
     */
    public File getProtoFile() {
        String directory = ((k7.q_2) this.secondary).get();
        String name = ((k7.q_2) this.tertiary).get();
        StringBuilder sb2 = new StringBuilder(String.valueOf(directory).length() + 1 + String.valueOf(name).length() + 3);
        sb2.append(directory);
        sb2.append("/");
        sb2.append(name);
        sb2.append(".pb");
        return new File(sb2.toString());
    }

    /**
     * Kind 8: the failure time in tertiary throttles sending. For example, a failure at 10,000 ms
     * suppresses calls until elapsed time passes 1,810,000, because the difference must exceed
     * 1,800,000.
     */
    public synchronized void sendMetric(int statusCode, int latencyMillis, long startTimeMillis, long endTimeMillis) {
        ((t1_2) this.primary).C.getClass();
        // elapsedRealtime is monotonic, so wall-clock changes cannot shorten or lengthen the wait.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        AtomicLong lastFailure = (AtomicLong) this.tertiary;
        // Report at most once every 30 minutes after a failure.
        if (lastFailure.get() == -1L || elapsedRealtime - lastFailure.get() > 1800000L) {
            ((j6.d_2) this.secondary)
                    .d(new h6.q_2(0, Arrays.asList(new h6.m_2[]{new h6.m_2(36301, statusCode, 0, startTimeMillis, endTimeMillis, null, null, 0, latencyMillis)})))
                    .addOnFailureListener(new s0_2(this, elapsedRealtime));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased type variable lets a checked exception leave without a
        // throws clause. Callers write throw sneakyThrow(...) so the compiler sees the method end,
        // and the return value is never produced.
        throw (T) thrown;
    }
}
