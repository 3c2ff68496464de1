/*
 * Gathers hardware, telephony, storage, display and advertising identifiers for an Android device,
 * mostly through reflective methods that the static initializer looks up once and keeps in static
 * fields. Raw ids come from loadDeviceIds, queryDeviceIdsReflection, getSerial and
 * getSubscriberIds, and the hash getters digest them with HashUtil and keep each digest in its own
 * field. The nested GAIDClient binds to an advertising service and reads its id and limit flag
 * through raw Binder transactions. SignatureChecker compares one package's signature against a
 * fixed one and finds a ROM version in settings, properties or files. Most lookups log failures
 * and return "", null or false, and most caches store only non-empty results, so a failed lookup
 * runs again on the next call.
 */
package com.xiaomi.onetrack.util;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;

import com.xiaomi.onetrack.crypto.HashUtil;
import com.xiaomi.onetrack.util.oaid.OaidManager;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.text.text.codec.codec.StringDecoderA;
import strings.text.text.codec.codec.StringDecoderB;

public class DeviceUtil {
    /**
     * Inclusive length bounds used only by isValidSubscriberId: a 6-character id passes, and so
     * does a 15-character one, but a 16-character id fails.
     */
    public static final int MAX_ID_LENGTH = 15;
    public static final int MIN_ID_LENGTH = 6;
    private static final String unknownKey = null;
    private static final String NULL_VALUE = null;
    /**
     * isValidImei accepts only strings of exactly this length, and isValidMeid only strings of
     * exactly MEID_LENGTH, so a 15-character value can pass one check but never the other.
     */
    private static final int IMEI_LENGTH = 15;
    private static final int MEID_LENGTH = 14;
    /**
     * Given its value at the end of the static block, outside every try, so the compiler sees it
     * assigned exactly once.
     */
    private static final String INIT_VALUE;
    private static String deviceType = null;
    private static String cachedProviderType = null;
    private static String cachedGaid = null;
    /**
     * Set to true after the first load that runs with permission, even when that load found
     * nothing. From then on loadDeviceIds returns the cached list, which may be null, without
     * querying again. It is volatile so other threads see the flag once it is set.
     */
    private static volatile boolean deviceIdsLoaded = false;
    /**
     * The primary and secondary ids are the first and second entries of the sorted id list, and
     * loadDeviceIds assigns them. They are volatile because any thread may read them through the
     * getters.
     */
    private static volatile String primaryDeviceId = null;
    private static volatile String secondaryDeviceId = null;
    private static volatile List<String> deviceIds = null;
    /**
     * Each hash cache holds one digest of one raw id. Null or empty means not computed yet, and a
     * getter stores a value only when its raw id is non-empty.
     */
    private static String primaryDeviceIdHashD = null;
    private static String primaryDeviceIdHashC = null;
    private static String secondaryDeviceIdHashD = null;
    private static String secondaryDeviceIdHashC = null;
    private static String imeiHashC = null;
    private static String imeiHashE = null;
    private static String serialHashC = null;
    private static String serialHashE = null;
    private static String primaryDeviceIdHashE = null;
    private static String secondaryDeviceIdHashE = null;
    private static String cachedRomVersion = null;
    private static String serialNumber = null;
    /**
     * These Method handles are resolved once in the static block and stay null when their lookup
     * fails. Every caller checks for null before invoking one.
     */
    private static Method getSystemPropertyMethod = null;
    private static Method getImeiListMethod = null;
    private static Method getMeidListMethod = null;
    private static Method getDeviceIdMethod = null;
    private static Method getImeiBySlotMethod = null;
    /**
     * The object returned by the id provider class's no-argument static method. It is the receiver
     * for getImeiListMethod, getMeidListMethod and getDeviceIdMethod.
     */
    private static Object reflectedInstance = null;
    /**
     * Set only by queryDeviceIdsReflection, as a side effect, to the id it accepted. getImei then
     * serves it from here.
     */
    private static String imeiValue = null;
    /**
     * A boxed Boolean, so that null means "not checked yet" rather than false.
     */
    private static Boolean signatureMatched;

    static {
        // The three lookups sit in separate try blocks, so a failure in one leaves the handles
        // resolved by the others.
        try {
            getSystemPropertyMethod = Class.forName(StringDecoderA.decode(new byte[]{}, 135)).getMethod(StringDecoderB.decode(new byte[]{}, 159), String.class);
        } catch (Throwable th) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 114), StringDecoderA.decode(new byte[]{}, 211) + th.getMessage());
        }
        try {
            // The instance is fetched before the methods. If any later getMethod throws, the
            // handles assigned before it keep their values and the rest stay null.
            Class<?> idProviderClass = Class.forName(StringDecoderA.decode(new byte[]{}, 111));
            reflectedInstance = idProviderClass.getMethod(StringDecoderA.decode(new byte[]{}, 34)).invoke(null);
            getImeiListMethod = idProviderClass.getMethod(StringDecoderA.decode(new byte[]{}, 161));
            getMeidListMethod = idProviderClass.getMethod(StringDecoderB.decode(new byte[]{97, 119, 53, 54, 78, 49, 73, 55, 88, 120, 78, 54, 67, 88, 48, 61, 10}, 12));
            // Takes an int slot index; callers pass 0 or 1.
            getDeviceIdMethod = idProviderClass.getMethod(StringDecoderB.decode(new byte[]{}, 126), Integer.TYPE);
        } catch (Throwable th2) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 213), StringDecoderB.decode(new byte[]{}, 59) + th2.getMessage());
        }
        try {
            // The per-slot lookup is attempted only on API 21 and later. On older releases the
            // handle stays null and getImeiList returns null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getImeiBySlotMethod = Class.forName(StringDecoderA.decode(new byte[]{}, 38)).getMethod(StringDecoderA.decode(new byte[]{}, 44), Integer.TYPE);
            }
        } catch (Throwable th3) {
            Logger2.error(StringDecoderA.decode(new byte[]{}, 154), StringDecoderB.decode(new byte[]{}, 254) + th3.getMessage());
        }
        // A final static field must be definitely assigned exactly once, so this assignment stays
        // outside the try blocks, where a catch path could skip it.
        INIT_VALUE = StringDecoderA.decode(new byte[]{}, 149);
    }

    /**
     * Reads the advertising id and the limit-tracking flag by binding to a service package. The
     * private constructor leaves only the static entry points.
     */
    public static class GAIDClient {
        private static final String DEFAULT_ID = null;
        private static final String SERVICE_ACTION = StringDecoderB.decode(new byte[]{}, 18);
        private static final String SERVICE_PACKAGE_NAME = StringDecoderA.decode(new byte[]{}, 176);

        private GAIDClient() {
        }

        /**
         * Binds, waits for the binder, and then sends transaction 2 carrying the flag value 1. It
         * returns false when the package is absent, the bind fails or any step throws, and in
         * those cases callers cannot tell false apart from "limit not set".
         */
        public static boolean isLimitAdTracking(Context context) {
            if (!isServicePackageInstalled(context)) {
                Logger2.debug(StringDecoderB.decode(new byte[]{}, 166), StringDecoderA.decode(new byte[]{}, 117));
                return false;
            }
            AdvertisingConnection advertisingConnection = new AdvertisingConnection();
            try {
                // The action and package here come from their own decoded strings rather than from
                // SERVICE_ACTION and SERVICE_PACKAGE_NAME.
                Intent intent = new Intent(StringDecoderA.decode(new byte[]{}, 237));
                intent.setPackage(StringDecoderB.decode(new byte[]{}, 121));
                // BIND_AUTO_CREATE starts the service when needed. getBinder then blocks this
                // thread for up to 30 seconds, and because ServiceConnection callbacks are
                // delivered on the main thread, a call made on the main thread can only time out.
                boolean binderService = context.bindService(intent, advertisingConnection, Context.BIND_AUTO_CREATE);
                return binderService ? new AdvertisingInterface(advertisingConnection.getBinder()).queryLimitAdTracking(true) : false;
            } catch (Exception e) {
                Logger2.debug(StringDecoderB.decode(new byte[]{}, 51), StringDecoderB.decode(new byte[]{}, 154), e);
                return false;
            } finally {
                // Runs on every path, including after bindService returned false or the wait timed
                // out, so no binding outlives the call.
                context.unbindService(advertisingConnection);
            }
        }

        /**
         * Same flow as isLimitAdTracking but sends transaction 1 and reads a string. Every failure
         * yields "", never null.
         */
        public static String fetchAdvertisingId(Context context) {
            if (!isServicePackageInstalled(context)) {
                Logger2.debug(StringDecoderB.decode(new byte[]{}, 211), StringDecoderB.decode(new byte[]{}, 132));
                return "";
            }
            AdvertisingConnection advertisingConnection = new AdvertisingConnection();
            try {
                Intent intent = new Intent(SERVICE_ACTION);
                intent.setPackage(SERVICE_PACKAGE_NAME);
                return context.bindService(intent, advertisingConnection, Context.BIND_AUTO_CREATE) ? new AdvertisingInterface(advertisingConnection.getBinder()).getAdvertisingId() : "";
            } catch (Exception e) {
                Logger2.debug(StringDecoderA.decode(new byte[]{}, 169), StringDecoderA.decode(new byte[]{}, 151), e);
                return "";
            } finally {
                context.unbindService(advertisingConnection);
            }
        }

        /**
         * Only NameNotFoundException maps to false; any other exception from the package manager
         * propagates to the caller.
         */
        private static boolean isServicePackageInstalled(Context context) {
            try {
                context.getPackageManager().getPackageInfo(StringDecoderB.decode(new byte[]{}, 239), PackageManager.GET_CONFIGURATIONS);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        /**
         * Hands the binder from the connection callback to the thread waiting in getBinder, using
         * this object's monitor. Each instance serves one bind.
         */
        public static final class AdvertisingConnection implements ServiceConnection {
            private static final int CONNECT_TIMEOUT_MS = 30000;
            private IBinder binder;
            /**
             * Once true, getBinder returns the current binder, possibly null, without waiting.
             */
            private boolean disconnected = false;

            private AdvertisingConnection() {
            }

            @Override
            public void onServiceConnected(ComponentName componentName, IBinder service) {
                // The assignment and notifyAll share this lock with the wait in getBinder, so a
                // caller that is waiting wakes as soon as the binder arrives.
                synchronized (this) {
                    this.binder = service;
                    notifyAll();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Clears the binder, so a later getBinder returns null and AdvertisingInterface
                // falls back to its empty defaults.
                this.disconnected = true;
                this.binder = null;
            }

            // Waits up to the timeout for the service to connect
            public IBinder getBinder() throws InterruptedException {
                // Fast path: a binder that arrived before the call returns without locking or
                // waiting.
                if (this.binder != null) {
                    return this.binder;
                }
                if (this.binder == null && !this.disconnected) {
                    synchronized (this) {
                        // A single timed wait, not a loop. A spurious wakeup before the connection
                        // also ends in the exception below.
                        wait(CONNECT_TIMEOUT_MS);
                        if (this.binder == null) {
                            // Callers catch this under Exception, so a timeout becomes false or ""
                            // there.
                            throw new InterruptedException(StringDecoderB.decode(new byte[]{}, 233));
                        }
                    }
                }
                // Reached without waiting when disconnected is true, in which case the result may
                // be null.
                return this.binder;
            }
        }

        /**
         * A hand-written Binder proxy. The interface token and the transaction codes 1 and 2 must
         * match what the remote service expects, or the calls fail or read the wrong reply.
         */
        public static final class AdvertisingInterface implements IInterface {
            private static final String INTERFACE_TOKEN = StringDecoderB.decode(new byte[]{}, 89);
            private IBinder binder;

            public AdvertisingInterface(IBinder binder) {
                this.binder = binder;
            }

            @Override
            public IBinder asBinder() {
                return this.binder;
            }

            /**
             * A null binder, which getBinder returns after a disconnect, yields "" without any
             * transaction.
             */
            public String getAdvertisingId() throws RemoteException {
                if (this.binder == null) {
                    return "";
                }
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    // The token goes first so the service can check which interface the call
                    // targets before reading anything else.
                    obtain.writeInterfaceToken(INTERFACE_TOKEN);
                    this.binder.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception reported by the service before the reply is read, so a
                    // failed call never returns a partial string.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Writes a token decoded separately from INTERFACE_TOKEN, then the boolean as an int
             * (true gives 1). A reply int other than 0 means true.
             */
            public boolean queryLimitAdTracking(boolean isLimit) throws RemoteException {
                if (this.binder == null) {
                    return false;
                }
                Parcel parcelObtain = Parcel.obtain();
                Parcel parcelObtain2 = Parcel.obtain();
                try {
                    parcelObtain.writeInterfaceToken(StringDecoderA.decode(new byte[]{}, 136));
                    parcelObtain.writeInt(isLimit ? 1 : 0);
                    this.binder.transact(2, parcelObtain, parcelObtain2, 0);
                    parcelObtain2.readException();
                    return parcelObtain2.readInt() != 0;
                } finally {
                    parcelObtain2.recycle();
                    parcelObtain.recycle();
                }
            }
        }
    }

    /**
     * Compares the first signature of one installed package with a fixed expected signature, and
     * also hosts the ROM version lookup that DeviceUtil.getRomVersion calls.
     */
    public static class SignatureChecker {
        private static final String propertyNameA = StringDecoderA.decode(new byte[]{}, 185);
        private static final String propertyNameB = StringDecoderB.decode(new byte[]{}, 204);
        private static final String propertyNameC = StringDecoderA.decode(new byte[]{}, 115);
        private static final String propertyNameD = StringDecoderB.decode(new byte[]{}, 51);
        private static final String propertyNameE = StringDecoderA.decode(new byte[]{}, 85);
        private static final Signature expectedSignature = new Signature(StringDecoderA.decode(new byte[]{}, 84));
        /**
         * A one-element array filled on the first call. A null element is cached too, so a missing
         * package is not looked up again.
         */
        private static Signature[] cachedSignatures = null;

        private SignatureChecker() {
        }

        public static boolean isSignatureMatched(Context context) {
            if (cachedSignatures == null) {
                cachedSignatures = new Signature[]{getSignature(context)};
            }
            // A missing or unreadable package gives a null signature and therefore false.
            return cachedSignatures[0] != null && cachedSignatures[0].equals(expectedSignature);
        }

        /**
         * Tries a global setting first on API 17 and later. Otherwise it reads one system property
         * or one file, chosen by Build.PRODUCT, the property read below and the device variant.
         * Any failure gives "".
         */
        public static String getRomVersion(Context context) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                try {
                    String string = Settings.Global.getString(context.getContentResolver(), StringDecoderA.decode(new byte[]{}, 196));
                    // An empty or missing setting falls through to the property and file checks
                    // instead of returning "".
                    if (!TextUtils.isEmpty(string)) {
                        return string;
                    }
                } catch (Exception ignored) {
                }
            }
            try {
                String str = Build.PRODUCT;
                String systemProperty = DeviceUtil.getSystemProperty(StringDecoderA.decode(new byte[]{}, 152));
                String deviceVariant = getDeviceVariant();
                // In Java && binds tighter than ||, so this is true when the variant matches and
                // the product equals neither of two names, or when the product equals either of
                // two other names.
                boolean variantMatched = TextUtils.equals(StringDecoderA.decode(new byte[]{}, 10), deviceVariant) && !StringDecoderA.decode(new byte[]{}, 210).equals(str) && !StringDecoderA.decode(new byte[]{}, 228).equals(str) || StringDecoderA.decode(new byte[]{}, 173).equals(str) || StringDecoderA.decode(new byte[]{}, 54).equals(str);
                String romVersion;
                // The branches are tried in order and the first match decides the source. Only one
                // source is read, with no fallback to another.
                if (TextUtils.equals(StringDecoderB.decode(new byte[]{}, 116), str)) {
                    romVersion = DeviceUtil.getSystemProperty(StringDecoderB.decode(new byte[]{}, 125));
                } else if (TextUtils.equals(StringDecoderA.decode(new byte[]{}, 160), str) && TextUtils.equals(StringDecoderA.decode(new byte[]{}, 38), systemProperty)
                        || TextUtils.equals(StringDecoderB.decode(new byte[]{}, 95), str)) {
                    romVersion = readFirstLine(StringDecoderB.decode(new byte[]{100, 65, 100, 43, 68, 83, 74, 66, 76, 85, 119, 47, 84, 71, 77, 78, 97, 66, 119, 122, 82, 67, 104, 74, 74, 120, 99, 52, 87, 84, 49, 90, 75, 48, 52, 57, 84, 103, 61, 61, 10}, 91));
                } else if (variantMatched) {
                    romVersion = readFirstLine(StringDecoderB.decode(new byte[]{}, 242));
                } else {
                    romVersion = readFirstLine(StringDecoderA.decode(new byte[]{}, 163));
                }
                // A null or empty result becomes "", and anything else has its surrounding
                // whitespace trimmed.
                return !TextUtils.isEmpty(romVersion) ? romVersion.trim() : "";
            } catch (Exception e) {
                Logger2.debug(StringDecoderB.decode(new byte[]{}, 215), StringDecoderA.decode(new byte[]{}, 166), e);
                return "";
            }
        }

        /**
         * Returns the first line of the file, or "" when the file is missing, unreadable or empty.
         * The reader is closed in finally on every path.
         */
        private static String readFirstLine(String str) {
            String readLine = "";
            BufferedReader bufferedReader = null;
            try {
                bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(str)), 512);
                String line = bufferedReader.readLine();
                if (line != null) {
                    readLine = line;
                }
            } catch (Exception e) {
                Logger2.error(StringDecoderA.decode(new byte[]{}, 133), StringDecoderA.decode(new byte[]{}, 190), e);
            } finally {
                IoUtils.closeQuietly(bufferedReader);
            }
            return readLine;
        }

        @SuppressWarnings("unchecked")
        private static <T> T getStaticFieldValue(Class<?> cls, String str) {
            try {
                Field declaredField = cls.getDeclaredField(str);
                declaredField.setAccessible(true);
                return (T) declaredField.get(null);
            } catch (Exception e) {
                Logger2.error(StringDecoderB.decode(new byte[]{}, 155), StringDecoderB.decode(new byte[]{}, 178), e);
                return null;
            }
        }

        /**
         * Gets an instance through a no-argument method, reads an int id from it, and compares
         * that id with four static constants of a second class, in order. The first equal constant
         * picks the returned string. No match or any failure gives "".
         */
        private static String getDeviceVariant() {
            try {
                Class<?> cls = Class.forName(StringDecoderA.decode(new byte[]{}, 39));
                Object instance = cls.getMethod(StringDecoderA.decode(new byte[]{}, 46)).invoke(cls);
                // Passing the result through String.valueOf before parseInt accepts a boxed number
                // or a numeric string alike.
                int variantId = Integer.parseInt(String.valueOf(cls.getMethod(StringDecoderB.decode(new byte[]{}, 40)).invoke(instance)));
                Class<?> cls2 = Class.forName(StringDecoderA.decode(new byte[]{}, 93));
                if (variantId == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(cls2, StringDecoderB.decode(new byte[]{}, 150))))) {
                    return StringDecoderB.decode(new byte[]{108, 79, 73, 61, 10}, 224);
                }
                if (variantId == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(cls2, StringDecoderB.decode(new byte[]{}, 125))))) {
                    return StringDecoderA.decode(new byte[]{}, 27);
                }
                if (variantId == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(cls2, StringDecoderB.decode(new byte[]{}, 228))))) {
                    return StringDecoderA.decode(new byte[]{}, 167);
                }
                if (variantId == Integer.parseInt(String.valueOf((Object) getStaticFieldValue(cls2, StringDecoderB.decode(new byte[]{}, 178))))) {
                    return StringDecoderA.decode(new byte[]{}, 151);
                }
                return "";
            } catch (Throwable th) {
                Logger2.debug(StringDecoderA.decode(new byte[]{}, 17), StringDecoderB.decode(new byte[]{}, 249) + th.getMessage());
                return "";
            }
        }

        /**
         * Any failure, including the package being absent, gives null, which isSignatureMatched
         * treats as no match.
         */
        private static Signature getSignature(Context context) {
            try {
                return getFirstSignature(context.getPackageManager().getPackageInfo(StringDecoderB.decode(new byte[]{}, 247), PackageManager.GET_SIGNATURES));
            } catch (Exception ignored) {
                return null;
            }
        }

        /**
         * Only the first entry of the signatures array is used. A null PackageInfo, a null array
         * or an empty array gives null.
         */
        private static Signature getFirstSignature(PackageInfo packageInfo) {
            Signature signature = null;
            if (packageInfo != null) {
                Signature[] signatureArr = packageInfo.signatures;
                if (signatureArr != null && signatureArr.length > 0) {
                    signature = signatureArr[0];
                }
            }
            return signature;
        }
    }

    /**
     * String.valueOf turns a null return into the four-character string "null". The result is null
     * only when the method handle is missing or the call throws.
     */
    private static String invokeSystemProperty(String str) {
        String value = null;
        try {
            if (getSystemPropertyMethod != null) {
                value = String.valueOf(getSystemPropertyMethod.invoke(null, str));
            }
        } catch (Exception e) {
            Logger2.debug(StringDecoderA.decode(new byte[]{}, 56), StringDecoderB.decode(new byte[]{}, 158) + e.getMessage());
        }
        return value;
    }

    /**
     * String.matches tests the whole string, so an id is rejected only when all of it fits the
     * pattern.
     */
    private static boolean isValidImei(String imei) {
        return imei != null && imei.length() == IMEI_LENGTH && !imei.matches(StringDecoderB.decode(new byte[]{}, 152));
    }

    private static boolean isValidMeid(String meid) {
        return meid != null && meid.length() == MEID_LENGTH && !meid.matches(StringDecoderA.decode(new byte[]{}, 208));
    }

    private static boolean isValidSubscriberId(String subscriberId) {
        // Accepts lengths 6 through 15 inclusive whose whole text does not match the rejected
        // pattern.
        return subscriberId != null && subscriberId.length() >= MIN_ID_LENGTH && subscriberId.length() <= MAX_ID_LENGTH && !subscriberId.matches(StringDecoderB.decode(new byte[]{}, 181));
    }

    /**
     * Reads slot 0 and slot 1 in separate try blocks, so a failure on one slot leaves the other's
     * value. Only the first subscription id of each slot is used. A slot with no value stays null
     * in the two-element result.
     */
    private static String[] getSubscriberIdsFromSlots(Class<?> cls, Class<?> cls2, TelephonyManager telephonyManager, SubscriptionManager subscriptionManager) {
        String[] strArr = new String[2];
        try {
            int[] subIds = (int[]) cls2.getMethod(StringDecoderA.decode(new byte[]{}, 162), Integer.TYPE).invoke(subscriptionManager, 0);
            if (subIds != null) {
                strArr[0] = (String) cls.getMethod(StringDecoderB.decode(new byte[]{}, 156), Integer.TYPE).invoke(telephonyManager, subIds[0]);
            }
        } catch (Exception e) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 197), StringDecoderB.decode(new byte[]{}, 67) + e);
        }
        try {
            int[] subIds1 = (int[]) cls2.getMethod(StringDecoderA.decode(new byte[]{}, 234), Integer.TYPE).invoke(subscriptionManager, 1);
            if (subIds1 != null) {
                strArr[1] = (String) cls.getMethod(StringDecoderA.decode(new byte[]{}, 97), Integer.TYPE).invoke(telephonyManager, subIds1[0]);
            }
        } catch (Exception e2) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 34), StringDecoderB.decode(new byte[]{}, 175) + e2);
        }
        return strArr;
    }

    /**
     * On API level 21 exactly, the subscription ids come back as long[] and the lookup takes a
     * long, while other levels use int. One try covers every step, so an early failure, such as
     * indexing an empty array, leaves both entries null.
     */
    private static String[] getSubscriberIdsFromSlotsLegacy(Class<?> cls, Class<?> cls2, TelephonyManager telephonyManager, SubscriptionManager subscriptionManager) {
        String[] strArr = new String[2];
        try {
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                long subId = ((long[]) cls2.getMethod(StringDecoderB.decode(new byte[]{}, 222), Integer.TYPE).invoke(subscriptionManager, 0))[0];
                strArr[0] = (String) cls.getMethod(StringDecoderB.decode(new byte[]{}, 97), Long.TYPE).invoke(telephonyManager, subId);
            } else {
                int subId = ((int[]) cls2.getMethod(StringDecoderB.decode(new byte[]{}, 115), Integer.TYPE).invoke(subscriptionManager, 0))[0];
                strArr[0] = (String) cls.getMethod(StringDecoderB.decode(new byte[]{}, 141), Integer.TYPE).invoke(telephonyManager, subId);
            }
            // When slot 0 gives no valid id and the provider handle exists, both slots take the
            // provider's per-slot values instead, and the slot 1 subscription lookup is skipped.
            if (!isValidSubscriberId(strArr[0]) && getDeviceIdMethod != null && reflectedInstance != null) {
                strArr[0] = (String) getDeviceIdMethod.invoke(reflectedInstance, 0);
                strArr[1] = (String) getDeviceIdMethod.invoke(reflectedInstance, 1);
                return strArr;
            }
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.LOLLIPOP) {
                long subId = ((long[]) cls2.getMethod(StringDecoderB.decode(new byte[]{}, 206), Integer.TYPE).invoke(subscriptionManager, 1))[0];
                strArr[1] = (String) cls.getMethod(StringDecoderA.decode(new byte[]{}, 96), Long.TYPE).invoke(telephonyManager, subId);
            } else {
                int subId = ((int[]) cls2.getMethod(StringDecoderB.decode(new byte[]{}, 254), Integer.TYPE).invoke(subscriptionManager, 1))[0];
                strArr[1] = (String) cls.getMethod(StringDecoderB.decode(new byte[]{}, 168), Integer.TYPE).invoke(telephonyManager, subId);
            }
        } catch (Exception e) {
            Logger2.debug(StringDecoderA.decode(new byte[]{}, 158), StringDecoderB.decode(new byte[]{}, 39) + e);
        }
        return strArr;
    }

    /**
     * All or nothing: the list is returned only when every entry passes isValidImei. A missing
     * handle, isSpecialModel, an empty list, one invalid entry or any exception gives null, which
     * sends loadDeviceIds to its fallbacks.
     */
    private static List<String> queryImeiList() {
        if (getImeiListMethod == null || isSpecialModel()) {
            return null;
        }
        try {
            List<String> list = (List) getImeiListMethod.invoke(reflectedInstance);
            if (list == null || list.size() <= 0 || hasInvalidImei(list)) {
                return null;
            }
            return list;
        } catch (Exception e) {
            Logger2.debug(StringDecoderB.decode(new byte[]{}, 67), StringDecoderA.decode(new byte[]{}, 249) + e.getMessage());
            return null;
        }
    }

    /**
     * A cache miss runs queryDeviceIdsReflection only for its side effect on imeiValue, and its
     * returned list is ignored.
     */
    private static String getImei(Context context) {
        if (!TextUtils.isEmpty(imeiValue)) {
            return imeiValue;
        }
        queryDeviceIdsReflection(context);
        return !TextUtils.isEmpty(imeiValue) ? imeiValue : "";
    }

    /**
     * Reads slot 0 always and slot 1 only when isSpecialDevice is true. Invalid entries are
     * dropped one by one, so the result may be an empty list. It is null only when the handle is
     * missing or a call throws.
     */
    private static List<String> getImeiList(Context context) {
        if (getImeiBySlotMethod == null) {
            return null;
        }
        try {
            List<String> arrayList = new ArrayList<>();
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoderB.decode(new byte[]{}, 117));
            String str = (String) getImeiBySlotMethod.invoke(telephonyManager, 0);
            if (isValidImei(str)) {
                arrayList.add(str);
            }
            if (isSpecialDevice()) {
                String str2 = (String) getImeiBySlotMethod.invoke(telephonyManager, 1);
                if (isValidImei(str2)) {
                    arrayList.add(str2);
                }
            }
            return arrayList;
        } catch (Exception e) {
            Logger2.debug(StringDecoderB.decode(new byte[]{}, 88), StringDecoderB.decode(new byte[]{}, 227) + e.getMessage());
            return null;
        }
    }

    /**
     * Returns null without permission. Otherwise it tries the provider's id list, all of which
     * must pass isValidMeid, and then a single id from a TelephonyManager method picked by API
     * level. The fallback value must also pass isValidMeid, meaning exactly 14 characters.
     */
    @SuppressLint("MissingPermission")
    private static List<String> queryDeviceIdsReflection(Context context) {
        if (PermissionUtil.checkDeviceIdPermission(context)) {
            if (getMeidListMethod != null) {
                try {
                    List<String> meidList = (List) getMeidListMethod.invoke(reflectedInstance);
                    if (meidList != null && meidList.size() > 0 && !hasInvalidMeid(meidList)) {
                        // Sorts in place, so the list handed back and imeiValue both reflect the
                        // ascending order. For example, ids "B" and "A" give imeiValue "A".
                        Collections.sort(meidList);
                        imeiValue = meidList.get(0);
                        return meidList;
                    }
                } catch (Exception e) {
                    Logger2.debug(StringDecoderA.decode(new byte[]{}, 107), StringDecoderB.decode(new byte[]{}, 203) + e.getMessage());
                }
            }
            try {
                Class<?> cls = Class.forName(StringDecoderA.decode(new byte[]{}, 90));
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoderB.decode(new byte[]{}, 111));
                String str = null;
                if (cls != null) {
                    // API 26 and later use one method name and older releases another; both take
                    // no arguments and return a String.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        Method method = cls.getMethod(StringDecoderA.decode(new byte[]{}, 39));
                        if (method != null) {
                            str = (String) method.invoke(telephonyManager);
                        }
                    } else {
                        Method method = cls.getMethod(StringDecoderB.decode(new byte[]{}, 68));
                        if (method != null) {
                            str = (String) method.invoke(telephonyManager);
                        }
                    }
                }
                if (isValidMeid(str)) {
                    List<String> arrayList = new ArrayList<>();
                    arrayList.add(str);
                    imeiValue = str;
                    return arrayList;
                }
            } catch (Throwable th) {
                Logger2.debug(StringDecoderB.decode(new byte[]{}, 206), StringDecoderB.decode(new byte[]{}, 167) + th.getMessage());
            }
        }
        return null;
    }

    /**
     * True when one system property equals a fixed value, or when Build.DEVICE equals any of seven
     * fixed names. Slot 1 lookups in getImeiList, getSubscriberIds and getImeiListLegacy run only
     * when this is true.
     */
    private static boolean isSpecialDevice() {
        if (StringDecoderB.decode(new byte[]{}, 158).equals(invokeSystemProperty(StringDecoderB.decode(new byte[]{}, 104)))) {
            return true;
        }
        String str = Build.DEVICE;
        return StringDecoderA.decode(new byte[]{}, 50).equals(str) || StringDecoderA.decode(new byte[]{}, 148).equals(str) || StringDecoderA.decode(new byte[]{}, 207).equals(str) || StringDecoderA.decode(new byte[]{}, 14).equals(str) || StringDecoderA.decode(new byte[]{}, 134).equals(str) || StringDecoderA.decode(new byte[]{}, 2).equals(str) || StringDecoderA.decode(new byte[]{}, 42).equals(str);
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * Because of invokeSystemProperty, callers may receive the string "null" rather than null.
     */
    public static String getSystemProperty(String str) {
        return invokeSystemProperty(str);
    }

    /**
     * A cache miss runs the full loadDeviceIds. When that finds nothing, the result is "", and the
     * next call repeats the check.
     */
    public static String getPrimaryDeviceId(Context context) {
        if (!TextUtils.isEmpty(primaryDeviceId)) {
            return primaryDeviceId;
        }
        loadDeviceIds(context);
        return !TextUtils.isEmpty(primaryDeviceId) ? primaryDeviceId : "";
    }

    /**
     * Caches the HashUtil.sha1 digest of the primary id. When the primary id is empty, nothing is
     * cached and "" is returned.
     */
    public static String getPrimaryDeviceIdHashD(Context context) {
        if (!TextUtils.isEmpty(primaryDeviceIdHashD)) {
            return primaryDeviceIdHashD;
        }
        String deviceId = getPrimaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            primaryDeviceIdHashD = HashUtil.sha1(deviceId);
            return primaryDeviceIdHashD;
        }
        return "";
    }

    /**
     * Same pattern as the SHA-1 getter, with HashUtil.sha256.
     */
    public static String getPrimaryDeviceIdHashE(Context context) {
        if (!TextUtils.isEmpty(primaryDeviceIdHashE)) {
            return primaryDeviceIdHashE;
        }
        String deviceId = getPrimaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            primaryDeviceIdHashE = HashUtil.sha256(deviceId);
            return primaryDeviceIdHashE;
        }
        return "";
    }

    /**
     * Filled only when loadDeviceIds sees at least two ids, so a device with one id always gets
     * "".
     */
    public static String getSecondaryDeviceId(Context context) {
        if (!TextUtils.isEmpty(secondaryDeviceId)) {
            return secondaryDeviceId;
        }
        loadDeviceIds(context);
        return !TextUtils.isEmpty(secondaryDeviceId) ? secondaryDeviceId : "";
    }

    public static String getSecondaryDeviceIdHashD(Context context) {
        if (!TextUtils.isEmpty(secondaryDeviceIdHashD)) {
            return secondaryDeviceIdHashD;
        }
        String deviceId = getSecondaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            secondaryDeviceIdHashD = HashUtil.sha1(deviceId);
            return secondaryDeviceIdHashD;
        }
        return "";
    }

    public static String getSecondaryDeviceIdHashE(Context context) {
        if (!TextUtils.isEmpty(secondaryDeviceIdHashE)) {
            return secondaryDeviceIdHashE;
        }
        String deviceId = getSecondaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            secondaryDeviceIdHashE = HashUtil.sha256(deviceId);
            return secondaryDeviceIdHashE;
        }
        return "";
    }

    /**
     * Uses HashUtil.md5, with the same caching and empty rules as the other hash getters.
     */
    public static String getPrimaryDeviceIdHashC(Context context) {
        if (!TextUtils.isEmpty(primaryDeviceIdHashC)) {
            return primaryDeviceIdHashC;
        }
        String deviceId = getPrimaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            primaryDeviceIdHashC = HashUtil.md5(deviceId);
            return primaryDeviceIdHashC;
        }
        return "";
    }

    public static String getSecondaryDeviceIdHashC(Context context) {
        if (!TextUtils.isEmpty(secondaryDeviceIdHashC)) {
            return secondaryDeviceIdHashC;
        }
        String deviceId = getSecondaryDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            secondaryDeviceIdHashC = HashUtil.md5(deviceId);
            return secondaryDeviceIdHashC;
        }
        return "";
    }

    /**
     * Returns a new list, never null, holding the MD5 digests in the sorted order of the loaded
     * ids. The ids come from validators that drop empty strings, so each position matches the id
     * at the same index.
     */
    public static List<String> getDeviceIdsHashC(Context context) {
        List<String> ids = loadDeviceIds(context);
        List<String> hashes = new ArrayList<>();
        if (ids != null && !ids.isEmpty()) {
            for (int i = 0; i < ids.size(); i++) {
                if (!TextUtils.isEmpty(ids.get(i))) {
                    hashes.add(i, HashUtil.md5(ids.get(i)));
                }
            }
        }
        return hashes;
    }

    /**
     * Hashes the id held in imeiValue from queryDeviceIdsReflection, not the primary id from
     * loadDeviceIds.
     */
    public static String getImeiHashC(Context context) {
        if (!TextUtils.isEmpty(imeiHashC)) {
            return imeiHashC;
        }
        String imei = getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            imeiHashC = HashUtil.md5(imei);
            return imeiHashC;
        }
        return "";
    }

    public static String getImeiHashE(Context context) {
        if (!TextUtils.isEmpty(imeiHashE)) {
            return imeiHashE;
        }
        String imei = getImei(context);
        if (!TextUtils.isEmpty(imei)) {
            imeiHashE = HashUtil.sha256(imei);
            return imeiHashE;
        }
        return "";
    }

    /**
     * Masks out the screen size bits of screenLayout. LARGE and every larger size class compare
     * greater or equal.
     */
    private static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * A matching package signature counts as television without checking the configuration.
     * Otherwise only the UI mode type bits are compared.
     */
    private static boolean isTvDevice(Context context) {
        if (SignatureChecker.isSignatureMatched(context)) {
            return true;
        }
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_TELEVISION;
    }

    public static String getBrand() {
        return invokeSystemProperty(StringDecoderA.decode(new byte[]{}, 220));
    }

    /**
     * Checks isSpecialRom first, then isTvDevice. Only those two outcomes are cached; the fallback
     * value is returned uncached, so later calls run both checks again.
     */
    public static String getDeviceType(Context context) {
        if (!TextUtils.isEmpty(deviceType)) {
            return deviceType;
        }
        if (isSpecialRom()) {
            deviceType = StringDecoderB.decode(new byte[]{}, 162);
            return deviceType;
        }
        if (isTvDevice(context)) {
            deviceType = StringDecoderB.decode(new byte[]{}, 69);
            return deviceType;
        }
        return StringDecoderB.decode(new byte[]{}, 178);
    }

    /**
     * Caches only a non-empty version, so a device with no readable version repeats every lookup
     * on each call.
     */
    public static String getRomVersion(Context context) {
        if (!TextUtils.isEmpty(cachedRomVersion)) {
            return cachedRomVersion;
        }
        String romVersion = SignatureChecker.getRomVersion(context);
        if (!TextUtils.isEmpty(romVersion)) {
            cachedRomVersion = romVersion;
            return cachedRomVersion;
        }
        return "";
    }

    public static String getSerialNumber(Context context) {
        if (!TextUtils.isEmpty(serialNumber)) {
            return serialNumber;
        }
        String serial = getSerial(context);
        if (!TextUtils.isEmpty(serial)) {
            serialNumber = serial;
            return serialNumber;
        }
        return "";
    }

    /**
     * On API 26 and later it needs the phone-state permission and calls a static no-argument
     * method reflectively; older releases read Build.SERIAL. A value equal to one fixed
     * placeholder is rejected. An accepted value is also written into the getSerialNumber cache.
     */
    @SuppressLint("MissingPermission")
    public static String getSerial(Context context) {
        String serial = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (PermissionUtil.checkPhoneStatePermission(context)) {
                try {
                    Method method = Class.forName(StringDecoderA.decode(new byte[]{}, 41)).getMethod(StringDecoderB.decode(new byte[]{}, 31));
                    if (method != null) {
                        serial = (String) method.invoke(null);
                    }
                } catch (Throwable th) {
                    Logger2.debug(StringDecoderB.decode(new byte[]{}, 212), StringDecoderB.decode(new byte[]{}, 243) + th.getMessage());
                }
            }
        } else {
            serial = Build.SERIAL;
        }
        if (!TextUtils.isEmpty(serial) && !StringDecoderB.decode(new byte[]{}, 201).equals(serial)) {
            serialNumber = serial;
            return serial;
        }
        return "";
    }

    /**
     * Goes through getSerialNumber so the serial cache is filled as well. HashUtil.md5 is used
     * here and HashUtil.sha256 in getSerialHashE.
     */
    public static String getSerialHashC(Context context) {
        if (!TextUtils.isEmpty(serialHashC)) {
            return serialHashC;
        }
        String serial = getSerialNumber(context);
        if (!TextUtils.isEmpty(serial)) {
            serialHashC = HashUtil.md5(serial);
            return serialHashC;
        }
        return "";
    }

    public static String getSerialHashE(Context context) {
        if (!TextUtils.isEmpty(serialHashE)) {
            return serialHashE;
        }
        String serial = getSerialNumber(context);
        if (!TextUtils.isEmpty(serial)) {
            serialHashE = HashUtil.sha256(serial);
            return serialHashE;
        }
        return "";
    }

    /**
     * Asks the ContentResolver for the MIME type of a fixed Uri. When that is empty it calls a
     * static method that takes the ContentResolver. Only a non-empty String result is cached, and
     * one catch covers both attempts.
     */
    public static String getProviderType(Context context) {
        if (!TextUtils.isEmpty(cachedProviderType)) {
            return cachedProviderType;
        }
        try {
            String type = context.getContentResolver().getType(Uri.parse(StringDecoderA.decode(new byte[]{}, 91)));
            if (!TextUtils.isEmpty(type)) {
                cachedProviderType = type;
                return cachedProviderType;
            }

            Method method = Class.forName(StringDecoderA.decode(new byte[]{}, 216)).getDeclaredMethod(StringDecoderB.decode(new byte[]{}, 238), ContentResolver.class);

            Object result = method.invoke(null, context.getContentResolver());
            if ((result instanceof String) && !TextUtils.isEmpty((String) result)) {
                cachedProviderType = (String) result;
                return cachedProviderType;
            }
        } catch (Throwable th) {
            Logger2.debug(StringDecoderA.decode(new byte[]{}, 27), StringDecoderA.decode(new byte[]{}, 49) + th.getMessage());
        }

        return "";
    }

    /**
     * A limited-tracking answer returns "" without caching. Otherwise a second bind fetches the
     * id, so an uncached call can bind twice and wait up to 30 seconds each time.
     */
    public static String getGaid(Context context) {
        if (!TextUtils.isEmpty(cachedGaid)) {
            return cachedGaid;
        }
        if (GAIDClient.isLimitAdTracking(context)) {
            return "";
        }
        String advertisingId = GAIDClient.fetchAdvertisingId(context);
        if (!TextUtils.isEmpty(advertisingId)) {
            cachedGaid = advertisingId;
            return cachedGaid;
        }
        return "";
    }

    /**
     * On API 17 and later the real size includes the system bars; older releases use the app's
     * usable size. Height is formatted first, so a portrait 1080 by 2400 screen passes 2400 before
     * 1080.
     */
    public static String getScreenResolution(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 222));
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            defaultDisplay.getRealSize(point);
        } else {
            defaultDisplay.getSize(point);
        }
        return String.format(StringDecoderB.decode(new byte[]{}, 27), Integer.valueOf(point.y), Integer.valueOf(point.x));
    }

    // Reads the device ids once and caches them, and the first two, in sorted order
    @SuppressLint("MissingPermission")
    public static List<String> loadDeviceIds(Context context) {
        List<String> imeiList = null;
        // Without permission the cache is neither read nor set, null is returned, and any primary
        // and secondary ids from an earlier load stay in place.
        if (PermissionUtil.checkDeviceIdPermission(context)) {
            if (deviceIdsLoaded) {
                return deviceIds;
            }
            imeiList = queryImeiList();
            if (imeiList == null || imeiList.isEmpty()) {
                // Falls back when the provider list is null or empty: the per-slot method on API
                // 21 and later, the legacy static lookups before that.
                imeiList = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getImeiList(context) : getImeiListLegacy(context);
            }
            deviceIds = imeiList;
            // Stores the list before sorting, so the cached list and the one returned later share
            // the sorted order produced below.
            deviceIdsLoaded = true;
        }
        if (imeiList != null && !imeiList.isEmpty()) {
            // Sorts ascending in place. With ids "869...1" and "861...7", "861...7" becomes
            // primary and "869...1" secondary.
            Collections.sort(imeiList);
            primaryDeviceId = imeiList.get(0);
            if (imeiList.size() >= 2) {
                secondaryDeviceId = imeiList.get(1);
            }
        }
        return imeiList;
    }

    /**
     * Reuses the list from queryDeviceIdsReflection, reorders it with DeviceIdComparator and
     * replaces each entry with HashUtil.mask of itself. It returns List.toString, in the form "[a,
     * b]", or "" when no list is found or anything throws.
     */
    public static String getSortedDeviceIdsHash(Context context) {
        try {
            List<String> queryDeviceIdsReflection = queryDeviceIdsReflection(context);
            if (queryDeviceIdsReflection != null) {
                Collections.sort(queryDeviceIdsReflection, new DeviceIdComparator());
                for (int i = 0; i < queryDeviceIdsReflection.size(); i++) {
                    queryDeviceIdsReflection.set(i, HashUtil.mask(queryDeviceIdsReflection.get(i)));
                }
                return queryDeviceIdsReflection.toString();
            }
        } catch (Throwable th) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 234), StringDecoderB.decode(new byte[]{}, 161), th);
        }
        return "";
    }

    @SuppressLint("MissingPermission")
    public static List<String> getSubscriberIds(Context context) {
        if (!PermissionUtil.checkPhoneStatePermission(context)) {
            return null;
        }
        List<String> arrayList = new ArrayList<>();
        try {
            if (isSpecialDevice()) {
                Class<?> cls = Class.forName(StringDecoderA.decode(new byte[]{}, 57));
                int sdkInt = Build.VERSION.SDK_INT;
                String str;
                String str2;
                // API 29 and later use the per-slot helper, API 22 to 28 the legacy helper, and
                // older releases call a static per-slot factory that returns a TelephonyManager.
                if (sdkInt >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                    TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 68));
                    SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 241));
                    Class<?> cls2 = Class.forName(StringDecoderA.decode(new byte[]{}, 228));
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        // Each helper is called twice, once per index, so its reflective lookups
                        // for both slots run twice.
                        str = getSubscriberIdsFromSlots(cls, cls2, telephonyManager, subscriptionManager)[0];
                        str2 = getSubscriberIdsFromSlots(cls, cls2, telephonyManager, subscriptionManager)[1];
                    } else {
                        str = getSubscriberIdsFromSlotsLegacy(cls, cls2, telephonyManager, subscriptionManager)[0];
                        str2 = getSubscriberIdsFromSlotsLegacy(cls, cls2, telephonyManager, subscriptionManager)[1];
                    }
                } else {
                    str = ((TelephonyManager) cls.getMethod(StringDecoderA.decode(new byte[]{}, 54), Integer.TYPE).invoke(null, 0)).getSubscriberId();
                    str2 = ((TelephonyManager) cls.getMethod(StringDecoderA.decode(new byte[]{}, 181), Integer.TYPE).invoke(null, 1)).getSubscriberId();
                }
                arrayList.add(isValidSubscriberId(str) ? str : "");
                arrayList.add(isValidSubscriberId(str2) ? str2 : "");
                return arrayList;
            }
            String subscriberId = ((TelephonyManager) context.getSystemService(StringDecoderA.decode(new byte[]{}, 111))).getSubscriberId();
            if (isValidSubscriberId(subscriberId)) {
                arrayList.add(subscriberId);
            }
            return arrayList;
        } catch (SecurityException e) {
            Logger2.debug(StringDecoderA.decode(new byte[]{}, 61), StringDecoderA.decode(new byte[]{}, 102));
            return null;
        } catch (Throwable th) {
            Logger2.error(StringDecoderA.decode(new byte[]{}, 228), StringDecoderA.decode(new byte[]{}, 88) + th.getMessage());
            return null;
        }
    }

    /**
     * Masks each entry in place and returns the list's toString, for example "[x, y]". A null list
     * or any exception gives "".
     */
    public static String getSubscriberIdsHash(Context context) {
        try {
            List<String> subscriberIds = getSubscriberIds(context);
            if (subscriberIds != null) {
                for (int i = 0; i < subscriberIds.size(); i++) {
                    subscriberIds.set(i, HashUtil.mask(subscriberIds.get(i)));
                }
                return subscriberIds.toString();
            }
        } catch (Throwable th) {
            Logger2.error(Logger2.tag(StringDecoderA.decode(new byte[]{}, 55)), StringDecoderB.decode(new byte[]{}, 134), th);
        }
        return "";
    }

    /**
     * Divides by 2^30 (1073741824) with integer division, so 64,000,000,000 bytes gives 59. The
     * pre-API-18 path casts the first factor to long so the product cannot overflow int.
     */
    public static long getTotalStorageGb() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long totalBytes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() * statFs.getBlockCountLong() : (long) statFs.getBlockSize() * statFs.getBlockCount();
        return totalBytes / 1073741824L;
    }

    /**
     * Passes the exact byte count to roundUpStorage and formats the marketed size that comes back.
     */
    public static String getTotalStorageString() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long totalBytes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() * statFs.getBlockCountLong() : (long) statFs.getBlockSize() * statFs.getBlockCount();
        return String.format(StringDecoderB.decode(new byte[]{}, 12), roundUpStorage(totalBytes));
    }

    // Free space in megabytes (10^6 bytes)
    public static long getAvailableStorage() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long availableBytes = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong() : (long) statFs.getBlockSize() * statFs.getAvailableBlocks();
        // For example, 1,500,000,000 free bytes give 1500.
        return availableBytes / 1000000L;
    }

    // Rounds a byte count up to a whole storage size and returns it in units of 10^9 bytes
    private static long roundUpStorage(long bytes) {
        long gigabytes;
        // From 8 GB up, the whole-gigabyte count is rounded up to a power of two: 118,000,000,000
        // bytes give 118, log2 of about 6.88 rounds up to 7, so 128. Below 8 GB it just adds one:
        // 5,300,000,000 bytes give 6.
        if (bytes >= 8000000000L) {
            gigabytes = (long) Math.pow(2.0d, Math.ceil(Math.log(bytes / 1000000000L) / Math.log(2.0d)));
        } else {
            gigabytes = (bytes / 1000000000L) + 1;
        }
        long roundedBytes = gigabytes * 1000000000L;
        // The power-of-two path can fall short after the integer division. For 128,500,000,000
        // bytes the count 128 is exactly 2^7, 128 GB is below the input, so nextStorageUnit gives
        // 256 GB instead.
        return (roundedBytes >= bytes ? roundedBytes : nextStorageUnit(bytes)) / 1000000000L;
    }

    /**
     * Returns the smallest value of the form 2^k × 1000^j, with k from 0 to 9, that is at least
     * bytes. It walks 1, 2 … 512, then 1000, 2000 … 512000, then 10^6 and so on.
     */
    private static long nextStorageUnit(long bytes) {
        long multiplier = 1;
        long unit = 1;
        while (true) {
            long size = multiplier * unit;
            if (size >= bytes) {
                return size;
            }
            multiplier <<= 1;
            if (multiplier > 512) {
                unit *= 1000;
                multiplier = 1;
            }
        }
    }

    /**
     * Divides by 1000 at most three times, each time only while the value is above 900, and then
     * truncates. For example, 1,200,000 becomes 1200, then 1.2, then 1. The float keeps only about
     * seven significant digits.
     */
    public static long formatStorageSize(long size) {
        float f = size;
        if (f > 900.0f) {
            f /= 1000.0f;
        }
        if (f > 900.0f) {
            f /= 1000.0f;
        }
        if (f > 900.0f) {
            f /= 1000.0f;
        }
        return (long) f;
    }

    private static boolean isSpecialRom() {
        try {
            // The first lookup's boolean is returned as soon as it is read, even when it is false.
            // The second lookup runs only when the first throws, and passes a key with the default
            // false.
            Class<?> cls = Class.forName(StringDecoderB.decode(new byte[]{}, 205));
            if (cls != null) {
                return ((Boolean) cls.getField(StringDecoderB.decode(new byte[]{}, 220)).get(null)).booleanValue();
            }
        } catch (Throwable th) {
            Logger2.error(StringDecoderA.decode(new byte[]{}, 176), StringDecoderA.decode(new byte[]{}, 108) + th.getMessage());
        }
        try {
            Class<?> cls2 = Class.forName(StringDecoderB.decode(new byte[]{}, 78));
            if (cls2 != null) {
                return ((Boolean) cls2.getMethod(StringDecoderA.decode(new byte[]{}, 190), String.class, Boolean.TYPE).invoke(null, StringDecoderA.decode(new byte[]{}, 215), Boolean.FALSE)).booleanValue();
            }
        } catch (Throwable th2) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 80), StringDecoderB.decode(new byte[]{}, 209) + th2.getMessage());
        }
        return false;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getSystemPropertySerial() {
        return invokeSystemProperty(StringDecoderA.decode(new byte[]{}, 109));
    }

    public static String getConfigProperty() {
        return ConfigReader.get(StringDecoderB.decode(new byte[]{}, 130), "");
    }

    public static String getDeviceProperty() {
        try {
            // An empty config value falls back to Build.DEVICE. The catch returns "" only when the
            // config read throws.
            String device = ConfigReader.get(StringDecoderB.decode(new byte[]{}, 195), "");
            if (TextUtils.isEmpty(device)) {
                device = Build.DEVICE;
            }
            return device;
        } catch (Exception e) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 209), StringDecoderB.decode(new byte[]{}, 240), e);
            return "";
        }
    }

    public static String getModelProperty() {
        try {
            // Falls back to Build.MODEL when the property is null, meaning the handle is missing
            // or the call threw, or when it is empty.
            String model = invokeSystemProperty(StringDecoderA.decode(new byte[]{}, 105));
            if (TextUtils.isEmpty(model)) {
                model = getModel();
            }
            return model;
        } catch (Exception e) {
            Logger2.error(StringDecoderB.decode(new byte[]{}, 128), StringDecoderA.decode(new byte[]{}, 143), e);
            return "";
        }
    }

    /**
     * Always false on API 21 and later. On older releases it matches two device names, one device
     * name combined with a property value, four values of another property, or one model. Because
     * && binds tighter than ||, the combined test is a single operand of the chain.
     */
    private static boolean isSpecialModel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return false;
        }
        String str = Build.DEVICE;
        String property = invokeSystemProperty(StringDecoderB.decode(new byte[]{}, 183));
        return StringDecoderB.decode(new byte[]{}, 214).equals(str) || StringDecoderA.decode(new byte[]{}, 214).equals(str) || StringDecoderA.decode(new byte[]{}, 237).equals(str) && StringDecoderB.decode(new byte[]{}, 243).equals(invokeSystemProperty(StringDecoderB.decode(new byte[]{}, 140))) || StringDecoderB.decode(new byte[]{}, 132).equals(property) || StringDecoderA.decode(new byte[]{}, 165).equals(property) || StringDecoderA.decode(new byte[]{}, 107).equals(property) || StringDecoderA.decode(new byte[]{}, 98).equals(property) || StringDecoderA.decode(new byte[]{}, 199).equals(Build.MODEL);
    }

    public static String getConfigPropertyLogged() {
        try {
            return ConfigReader.get(StringDecoderB.decode(new byte[]{}, 176), "");
        } catch (Exception e) {
            Logger2.error(Logger2.tag(StringDecoderA.decode(new byte[]{}, 228)), StringDecoderA.decode(new byte[]{}, 56), e);
            return "";
        }
    }

    /**
     * A second cache in front of SignatureChecker's own. Once set, it never changes for the life
     * of the process.
     */
    public static boolean isSignatureValid(Context context) {
        if (signatureMatched == null) {
            signatureMatched = SignatureChecker.isSignatureMatched(context);
        }
        return signatureMatched;
    }

    /**
     * Delegates entirely to the OaidManager instance, with no caching here.
     */
    public static String getOaid(Context context) {
        return OaidManager.getInstance().getOaid(context);
    }

    /**
     * Only clears the field, so the next getGaid binds to the service again.
     */
    public static void clearGaid() {
        cachedGaid = null;
    }

    @SuppressLint("MissingPermission")
    private static List<String> getImeiListLegacy(Context context) {
        try {
            List<String> arrayList = new ArrayList<>();
            Class<?> cls = Class.forName(StringDecoderA.decode(new byte[]{}, 10));
            if (!isSpecialDevice()) {
                String deviceId = ((TelephonyManager) cls.getMethod(StringDecoderA.decode(new byte[]{}, 24)).invoke(null)).getDeviceId();
                if (isValidImei(deviceId)) {
                    arrayList.add(deviceId);
                }
                return arrayList;
            }
            String deviceId = ((TelephonyManager) cls.getMethod(StringDecoderA.decode(new byte[]{}, 135), Integer.TYPE).invoke(null, 0)).getDeviceId();
            String deviceId2 = ((TelephonyManager) cls.getMethod(StringDecoderB.decode(new byte[]{}, 185), Integer.TYPE).invoke(null, 1)).getDeviceId();
            if (isValidImei(deviceId)) {
                arrayList.add(deviceId);
            }
            if (isValidImei(deviceId2)) {
                arrayList.add(deviceId2);
            }
            return arrayList;
        } catch (Throwable th) {
            Logger2.debug(StringDecoderA.decode(new byte[]{}, 52), StringDecoderB.decode(new byte[]{}, 24) + th.getMessage());
            return null;
        }
    }

    /**
     * Stops at the first entry that fails isValidImei. An empty list gives false, but
     * queryImeiList rejects empty lists before calling this.
     */
    private static boolean hasInvalidImei(List<String> list) {
        for (String item : list) {
            if (!isValidImei(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The MEID counterpart, used by queryDeviceIdsReflection: one entry that is not exactly 14
     * valid characters rejects the whole list.
     */
    private static boolean hasInvalidMeid(List<String> list) {
        for (String item : list) {
            if (!isValidMeid(item)) {
                return true;
            }
        }
        return false;
    }
}
