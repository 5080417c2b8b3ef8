/*
 * Fills the attribute map inside a DeviceAttributes with one group of device, app, network or
 * environment readings per call, the group picked by the int given to the constructor. collect
 * switches on that int and writes string values under short keys, and getCodeValue maps the same
 * int to a short code string. Both switches send every value outside 0–14 to their default branch.
 * The static and instance helpers below collect are each called from one or two of its cases. Many
 * readings are gated by permission checks and SDK level, so a call may add fewer keys, and some
 * keys are written with null values.
 */
package com.welrovex.mobile.android.collectors;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.ActivityManager;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.os.UserManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.view.Display;
import android.view.WindowManager;

import com.ralrelix.sdk.tracking.DeviceAttributes;
import com.pelvarel.mobileapp.universalapplication.R;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.ProxySelector;
import java.net.SocketException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Collects one group of device attributes into the map of the `data` argument, chosen by `type`.
 * Each group writes its own fixed set of keys. A key may be written with a null value when its
 * source gives nothing.
 */
public final class DeviceInfoCollector implements DataCollector {
    // Selects which group of device attributes this instance collects.
    public final int type;

    /**
     * No range check is made, so any int is accepted; values other than 0 to 14 make both
     * getCodeValue and collect use their default branches.
     */
    public DeviceInfoCollector(int type) {
        this.type = type;
    }

    @Override // com.welrovex.mobile.android.collectors.DataCollector
    public final String getCodeValue() {
        // Each type from 0 to 14 returns its own fixed six-character code, and every other type
        // shares the default code, matching the default (time zone, locale, currency) branch of
        // collect.
        switch (this.type) {
            case 0:
                return "79ed9d";
            case 1:
                return "96fa23";
            case 2:
                return "cebea9";
            case 3:
                return "c6c31d";
            case 4:
                return "d6d9bc";
            case 5:
                return "9adf7a";
            case 6:
                return "205cd9";
            case 7:
                return "6f0a48";
            case 8:
                return "e94029";
            case 9:
                return "41ba69";
            case 10:
                return "31faab";
            case 11:
                return "993686";
            case 12:
                return "e96108";
            case 13:
                return "fb6742";
            case 14:
                return "65dcaa";
            default:
                return "5f1fa4";
        }
    }

    /**
     * Returns the string form of the proxy list that the default ProxySelector picks for the URL,
     * so with no proxy configured it is typically "[DIRECT]". A URL that the URI constructor
     * rejects gives an empty string instead.
     */
    public static String getProxyForUrl(String url) {
        try {
            return ProxySelector.getDefault().select(new URI(url)).toString();
        } catch (URISyntaxException e) {
            return "";
        }
    }

    /**
     * Puts a hashed SSID and the raw BSSID, but only when Wi-Fi is on and fine or coarse location
     * is granted; otherwise nothing is written. collect calls it from case 8, and on API 28 and
     * above only when it has already found the matching location permission.
     */
    public static void putWifiDetails(Context context, DeviceAttributes data) {
        WifiInfo wifiInfo;
        // The WifiManager is fetched through the application context, not the given context, a
        // well-known Android requirement for this service.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        if (wifiManager != null && wifiManager.isWifiEnabled() && (context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
            try {
                // Any exception from getConnectionInfo is treated like having no connection info,
                // so neither key is written.
                wifiInfo = wifiManager.getConnectionInfo();
            } catch (Exception e) {
                wifiInfo = null;
            }
            if (wifiInfo != null) {
                String ssid = wifiInfo.getSSID();
                String bssid = wifiInfo.getBSSID();
                // The platform reports "<unknown ssid>" when the SSID is hidden or location access
                // is missing; that value, "0x" and an empty string are skipped so no placeholder
                // gets hashed.
                if (ssid != null && bssid != null && !ssid.equals("") && ssid.length() != 0 && !ssid.equals("<unknown ssid>") && !ssid.equals("0x")) {
                    try {
                        // Android wraps UTF-8 SSIDs in double quotes, so substring(1, length - 1)
                        // strips them before hashing: "\"home\"" becomes "home". A
                        // NullPointerException here only leaves SSID unset.
                        data.attributes.put("SSID", Utils.hash(ssid.substring(1, ssid.length() - 1).getBytes()));
                    } catch (NullPointerException e) {
                    }
                }
                // BSSID is written whenever connection info exists, even when the SSID was
                // skipped, and may be null.
                data.attributes.put("BSSID", bssid);
            }
        }
    }

    @Override // com.welrovex.mobile.android.collectors.DataCollector
    public final void collect(Context context, DeviceAttributes data) {
        switch (this.type) {
            case 0:
                // Type 0: without GET_ACCOUNTS no AACT key is written at all; with it, AACT is
                // always written, as an empty string when there are no accounts.
                if (context.checkCallingOrSelfPermission("android.permission.GET_ACCOUNTS") == PackageManager.PERMISSION_GRANTED) {
                    Account[] accounts = AccountManager.get(context).getAccounts();
                    String accountList = "";
                    String accountSeparator = "";
                    for (Account account : accounts) {
                        // Each account becomes "type:" plus Utils.hash of its name, joined by ",
                        // ", so two accounts give "t1:h1, t2:h2".
                        accountList = accountList + accountSeparator + account.type + ":" + Utils.hash(account.name.getBytes());
                        accountSeparator = ", ";
                    }
                    data.attributes.put("AACT", accountList);
                }
                return;
            case 4:
                String buildDisplay = Build.DISPLAY;
                data.attributes.put("ABN", buildDisplay);
                String sdkLevel = Integer.toString(Build.VERSION.SDK_INT);
                data.attributes.put("ASL", sdkLevel);
                try {
                    // AFPID passes the UTF-8 bytes of the fingerprint to Utils.hash; the catch
                    // never fires in practice because Java requires every platform to support
                    // UTF-8.
                    data.attributes.put("AFPID", Utils.hash(Build.FINGERPRINT.getBytes("utf-8")));
                } catch (UnsupportedEncodingException e) {
                }
                data.attributes.put("MODEL", Build.MODEL);
                data.attributes.put("KERID", Build.ID);
                data.attributes.put("AFPCL", Build.FINGERPRINT);
                data.attributes.put("ANDD", Build.DEVICE);
                data.attributes.put("BHOST", Build.HOST);
                data.attributes.put("DMFG", Build.MANUFACTURER);
                data.attributes.put("APRD", Build.PRODUCT);
                data.attributes.put("KERD", Long.toString(Build.TIME));
                data.attributes.put("OSVER", Build.VERSION.RELEASE);
                data.attributes.put("BRAND", Build.BRAND);
                // UPTIME is seconds as a decimal string: 5250 ms of uptime gives "5.25".
                // SystemClock.uptimeMillis does not count time spent in deep sleep.
                data.attributes.put("UPTIME", Double.toString(((double) SystemClock.uptimeMillis()) / 1000.0d));
                // CPU keeps only the first line of the output of Utils.exec for /proc/cpuinfo.
                // Both that line and the prefix are upper-cased with the same default locale so
                // they compare equal, and the value starts after the 12-character prefix.
                // "Processor\t: AArch64 rev 4" gives "AARCH64 REV 4", and any other first line
                // leaves CPU null.
                String cpuInfo = Utils.exec("cat /proc/cpuinfo");
                String cpu = null;
                if (cpuInfo != null) {
                    String[] cpuLines = cpuInfo.split("\n");
                    // Guards against an empty split result before taking the first line.
                    String firstCpuLine = (cpuLines == null || cpuLines.length < 1) ? null : cpuLines[0];
                    if (firstCpuLine != null) {
                        String upperCase = firstCpuLine.toUpperCase(Locale.getDefault());
                        if (upperCase.startsWith("Processor\t: ".toUpperCase(Locale.getDefault()))) {
                            cpu = upperCase.substring(12, upperCase.length());
                        }
                    }
                }
                data.attributes.put("CPU", cpu);
                String memInfo = Utils.exec("cat /proc/meminfo");
                String memTotalLine;
                if (memInfo != null) {
                    String[] memLines = memInfo.split("\n");
                    memTotalLine = (memLines == null || memLines.length < 1) ? null : memLines[0];
                } else {
                    memTotalLine = null;
                }
                // PHYMEM needs the first meminfo line to be "MemTotal:" padded to 17 characters
                // and ending in " kB". The number between is trimmed, parsed and divided by 1024
                // to get whole MiB, so "MemTotal:        3809104 kB" gives "3719". A first line in
                // any other form makes PHYMEM null, and a non-numeric middle throws
                // NumberFormatException out of collect.
                data.attributes.put("PHYMEM", (memTotalLine == null || !memTotalLine.startsWith("MemTotal:        ") || !memTotalLine.endsWith(" kB")) ? null : Long.toString(Long.valueOf(memTotalLine.substring(17, memTotalLine.length() - 3).trim()).longValue() / 1024));
                // A null result from Utils.exec becomes an empty string, so HOST is always written
                // and trimmed of the trailing newline.
                String hostname = Utils.exec("getprop net.hostname");
                if (hostname == null) {
                    hostname = "";
                }
                data.attributes.put("HOST", hostname.trim());
                // SERL is only read up to API 28 with READ_PHONE_STATE: Build.SERIAL up to API 25,
                // Build.getSerial from API 26. Otherwise the key is absent.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    String serial = "";
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
                        serial = Build.SERIAL;
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                        serial = Build.getSerial();
                    }
                    data.attributes.put("SERL", serial);
                    return;
                }
                return;
            case 7:
                // Type 7 reads /proc/version only below API 26 and writes nothing on newer
                // devices. Any failure, such as a missing file, an unreadable first line or a line
                // the pattern rejects, ends silently with none of the three keys written.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    try {
                        BufferedReader bufferedReader = new BufferedReader(new FileReader("/proc/version"), 256);
                        try {
                            Matcher matcher = Pattern.compile("\\w+\\s+\\w+\\s+([^\\s]+)\\s+\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+\\((?:[^(]*\\([^)]*\\))?[^)]*\\)\\s+([^\\s]+)\\s+(?:PREEMPT\\s+)?(.+)").matcher(bufferedReader.readLine());
                            // The pattern always has four groups, so this test passes whenever the
                            // line matches; group 3 is matched but never stored.
                            if (matcher.matches() && matcher.groupCount() >= 4) {
                                String group = matcher.group(1);
                                // Each stored group is cut to its first 50 characters, so a
                                // 60-character version string keeps only its first 50.
                                if (group == null || group.length() <= 50) {
                                    data.attributes.put("KERV", group);
                                } else {
                                    data.attributes.put("KERV", group.substring(0, 50));
                                }
                                String group2 = matcher.group(2);
                                if (group2 == null || group2.length() <= 50) {
                                    data.attributes.put("AKID", group2);
                                } else {
                                    data.attributes.put("AKID", group2.substring(0, 50));
                                }
                                String group3 = matcher.group(4);
                                if (group3 == null || group3.length() <= 50) {
                                    data.attributes.put("AKD", group3);
                                } else {
                                    data.attributes.put("AKD", group3.substring(0, 50));
                                }
                            }
                            // The reader is closed on both the normal and the exception path; the
                            // inner catch rethrows so the outer catch can end the case quietly.
                            bufferedReader.close();
                            return;
                        } catch (Throwable th) {
                            bufferedReader.close();
                            throw th;
                        }
                    } catch (Throwable e) {
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                // Type 9 writes each of the four permissions as "1" when granted and "0"
                // otherwise, so all four keys are always present.
                data.attributes.put("RPSP", context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED ? "1" : "0");
                data.attributes.put("AFLS", context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED ? "1" : "0");
                data.attributes.put("ACLS", context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED ? "1" : "0");
                data.attributes.put("UAPS", context.checkCallingOrSelfPermission("android.permission.GET_ACCOUNTS") == PackageManager.PERMISSION_GRANTED ? "1" : "0");
                return;
            case 12:
                try {
                    // StatFs throws IllegalArgumentException for a path it cannot stat; in that
                    // case FSERR is set to "1" and FSSZ is not written.
                    data.attributes.put("FSSZ", getStorageSize());
                    return;
                } catch (IllegalArgumentException e) {
                    data.attributes.put("FSERR", "1");
                    return;
                }
            case 13:
                // Type 13 writes nothing when the telephony service is missing.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                if (telephonyManager != null) {
                    // Cell location needs coarse or fine location up to API 28, but fine location
                    // from API 29.
                    if ((Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED || context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)) || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
                        CdmaCellLocation cdmaCellLocation = null;
                        GsmCellLocation gsmCellLocation = null;
                        try {
                            // getCellLocation is called once per cast. The call whose cast does
                            // not fit the returned type throws ClassCastException, which is
                            // swallowed and leaves that variable null.
                            gsmCellLocation = (GsmCellLocation) telephonyManager.getCellLocation();
                        } catch (Exception e) {
                        }
                        try {
                            cdmaCellLocation = (CdmaCellLocation) telephonyManager.getCellLocation();
                        } catch (Exception e) {
                        }
                        if (gsmCellLocation != null) {
                            int cid = gsmCellLocation.getCid();
                            int lac = gsmCellLocation.getLac();
                            // The platform reports -1 for an unknown CID or LAC, so those values
                            // are left out rather than written.
                            if (cid != -1) {
                                data.attributes.put("CID", Integer.toString(cid));
                            }
                            if (lac != -1) {
                                data.attributes.put("LAC", Integer.toString(lac));
                            }
                        }
                        if (cdmaCellLocation != null) {
                            int baseStationId = cdmaCellLocation.getBaseStationId();
                            // A CDMA base station id is stored under the same CID key, replacing
                            // any GSM CID written just before.
                            if (baseStationId != -1) {
                                data.attributes.put("CID", Integer.toString(baseStationId));
                            }
                        }
                    }
                    data.attributes.put("CARCC", telephonyManager.getSimCountryIso());
                    String simOperator = telephonyManager.getSimOperator();
                    // The operator string is the MCC (first three digits) followed by the MNC, so
                    // "310260" gives CARMC "310" and CARNC "260". Null or empty strings write
                    // neither key.
                    if (!(simOperator == null || simOperator.equals("") || simOperator.length() <= 0)) {
                        data.attributes.put("CARNC", simOperator.substring(3));
                        data.attributes.put("CARMC", simOperator.substring(0, 3));
                    }
                    data.attributes.put("CARN", telephonyManager.getSimOperatorName());
                    // CARID holds the whole network operator string, the same source that ARGMC
                    // and ARGNC split below.
                    data.attributes.put("CARID", telephonyManager.getNetworkOperator());
                    data.attributes.put("ARGCC", telephonyManager.getNetworkCountryIso());
                    String networkOperator = telephonyManager.getNetworkOperator();
                    if (!(networkOperator == null || networkOperator.equals("") || networkOperator.length() <= 0)) {
                        data.attributes.put("ARGNC", networkOperator.substring(3));
                        data.attributes.put("ARGMC", networkOperator.substring(0, 3));
                    }
                    data.attributes.put("ARGN", telephonyManager.getNetworkOperatorName());
                    // The device id, SIM serial and subscriber id are only read up to API 28 with
                    // READ_PHONE_STATE; otherwise the three keys are absent.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                        data.attributes.put("ANID", telephonyManager.getDeviceId());
                        data.attributes.put("ASSN", telephonyManager.getSimSerialNumber());
                        data.attributes.put("ASID", telephonyManager.getSubscriberId());
                        return;
                    }
                    return;
                }
                return;
            case 14:
                // Type 14 writes AGOAT and AMONK only when their checks are true, so a missing key
                // means false. isUserAMonkey is true while the monkey test tool drives the device.
                if (((UserManager) context.getSystemService("user")).isUserAGoat()) {
                    data.attributes.put("AGOAT", "1");
                }
                if (ActivityManager.isUserAMonkey()) {
                    data.attributes.put("AMONK", "1");
                    return;
                }
                return;
            case 11:
                String androidId;
                try {
                    // Any failure reading the Android ID gives null, and AMID is still written.
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                } catch (Throwable e) {
                    androidId = null;
                }
                data.attributes.put("AMID", androidId);
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    // ANMA is read from a setting only below API 26, so on newer devices the key
                    // is absent.
                    data.attributes.put("ANMA", Settings.Secure.getString(context.getContentResolver(), "install_non_market_apps"));
                }
                // SIM is "1" when the product name contains "sdk", as emulator images such as
                // "sdk_gphone_x86" do.
                data.attributes.put("SIM", Build.PRODUCT.contains("sdk") ? "1" : "0");
                return;
            case 8:
                // BMACA is written only with the BLUETOOTH permission; it is null when there is no
                // adapter or the lookup throws.
                if (context.checkCallingOrSelfPermission("android.permission.BLUETOOTH") == PackageManager.PERMISSION_GRANTED) {
                    String bluetoothAddress;
                    try {
                        BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
                        bluetoothAddress = defaultAdapter != null ? defaultAdapter.getAddress() : null;
                    } catch (Throwable e) {
                        bluetoothAddress = null;
                    }
                    data.attributes.put("BMACA", bluetoothAddress);
                }
                if (context.checkCallingOrSelfPermission("android.permission.INTERNET") == PackageManager.PERMISSION_GRANTED) {
                    String nets;
                    try {
                        Iterator interfaces = Collections.list(NetworkInterface.getNetworkInterfaces()).iterator();
                        String json = "{";
                        String interfaceSeparator = "";
                        while (interfaces.hasNext()) {
                            NetworkInterface networkInterface = (NetworkInterface) interfaces.next();
                            List<InetAddress> addresses = Collections.list(networkInterface.getInetAddresses());
                            if (addresses.size() > 0) {
                                for (InetAddress inetAddress : addresses) {
                                    if (!inetAddress.isLoopbackAddress()) {
                                        String entry = json + interfaceSeparator + "\"" + networkInterface.getName() + "\":{\n\"ips\": [";
                                        String ipSeparator = "";
                                        for (InetAddress ip : addresses) {
                                            if (!ip.isLoopbackAddress()) {
                                                entry = entry + ipSeparator + "\"" + ip.getHostAddress() + "\"";
                                                ipSeparator = ",";
                                            }
                                        }
                                        json = entry + "]}";
                                        interfaceSeparator = ", ";
                                        // The break leaves the address loop once the entry is
                                        // built, so each interface appears at most once.
                                        break;
                                    }
                                }
                            }
                        }
                        nets = json + "}";
                    } catch (SocketException e) {
                        // A SocketException from enumerating interfaces makes NETS null.
                        e.printStackTrace();
                        nets = null;
                    }
                    data.attributes.put("NETS", nets);
                }
                // MACA is written only with ACCESS_WIFI_STATE; it is null when Wi-Fi is off or the
                // lookup throws, and from Android 6 the platform returns a fixed placeholder
                // address instead of the real one.
                if (context.checkCallingOrSelfPermission("android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED) {
                    String wifiMac = null;
                    try {
                        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
                        if (wifiManager != null && wifiManager.isWifiEnabled()) {
                            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                            if (connectionInfo != null) {
                                wifiMac = connectionInfo.getMacAddress();
                            }
                        }
                    } catch (Throwable e) {
                    }
                    data.attributes.put("MACA", wifiMac);
                    // putWifiDetails is called on API 28 with coarse or fine location, on API 29
                    // and up only with fine location, and below API 28 always. Below API 28 the
                    // call is not wrapped, so an exception from it leaves collect.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P && (context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED || context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED)) {
                            try {
                                putWifiDetails(context, data);
                            } catch (Exception e) {
                            }
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                            try {
                                putWifiDetails(context, data);
                            } catch (Exception e) {
                            }
                        }
                    } else {
                        putWifiDetails(context, data);
                    }
                }
                // APROXL joins the proxy choices for three sample URLs, which with no proxy
                // configured gives "ftp [DIRECT];http [DIRECT];https [DIRECT]".
                data.attributes.put("APROXL", "ftp " + getProxyForUrl("ftp://www.example.com/") + ";http " + getProxyForUrl("http://www.example.com/") + ";https " + getProxyForUrl("https://www.example.com/"));
                // ANETTYPE is read up to API 29 and ADATANET at any level, both only with
                // READ_PHONE_STATE; each is the numeric network type as a string.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    data.attributes.put("ANETTYPE", String.valueOf(((TelephonyManager) context.getSystemService("phone")).getNetworkType()));
                }
                if (context.checkCallingOrSelfPermission("android.permission.READ_PHONE_STATE") == PackageManager.PERMISSION_GRANTED) {
                    data.attributes.put("ADATANET", String.valueOf(((TelephonyManager) context.getSystemService("phone")).getDataNetworkType()));
                    return;
                }
                return;
            case 1:
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // APPN is the app's visible label and APPID its package name.
                data.attributes.put("APPN", context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString());
                data.attributes.put("APPID", applicationInfo.packageName);
                String signatureHashes = null;
                try {
                    Signature[] signatures = null;
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                        // GET_SIGNATURES is used below API 28, GET_SIGNING_CERTIFICATES from 28
                        // on. With several signers the current APK signers are used, otherwise the
                        // rotation history.
                        signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
                    } else {
                        // This branch runs from API 28 on; a null signingInfo leaves signatures
                        // null, which gives an empty AASN.
                        SigningInfo signingInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
                        if (signingInfo != null) {
                            signatures = signingInfo.hasMultipleSigners() ? signingInfo.getApkContentsSigners() : signingInfo.getSigningCertificateHistory();
                        }
                    }
                    // Reset to empty only after the package lookup succeeds, so a
                    // NameNotFoundException leaves AASN null while no signatures give "".
                    signatureHashes = "";
                    if (signatures != null) {
                        String separator = "";
                        for (Signature signature : signatures) {
                            // Each certificate contributes its Signature.hashCode value, joined by
                            // ", ", so two signers give something like "123, -456".
                            signatureHashes = signatureHashes + separator + signature.hashCode();
                            separator = ", ";
                        }
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
                data.attributes.put("AASN", signatureHashes);
                // EXEN is the path of the installed APK.
                data.attributes.put("EXEN", applicationInfo.sourceDir);
                // DEBUG is "1" when the bit with value 2 is set in the application flags, else
                // "0".
                data.attributes.put("DEBUG", (context.getApplicationInfo().flags & 2) != 0 ? "1" : "0");
                PackageManager packageManager = context.getPackageManager();
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(applicationInfo.packageName, 0);
                    // Below API 28 the int versionCode is used; from API 28 the long version code.
                    // If the package lookup fails, APPV is absent.
                    data.attributes.put("APPV", Build.VERSION.SDK_INT < Build.VERSION_CODES.P ? Integer.toString(packageInfo.versionCode) : Long.toString(packageInfo.getLongVersionCode()));
                } catch (PackageManager.NameNotFoundException e) {
                }
                return;
            case 6:
                Display display = null;
                // Up to API 30 the display comes from WindowManager; from API 31
                // Context.getDisplay is used, which throws UnsupportedOperationException for
                // contexts not tied to a display, leaving nothing written.
                if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
                    display = ((WindowManager) context.getSystemService("window")).getDefaultDisplay();
                } else {
                    try {
                        display = context.getDisplay();
                    } catch (UnsupportedOperationException e) {
                    }
                }
                if (display != null) {
                    int rotation = display.getRotation();
                    // Rotation 0 is labelled PORTRAIT, 1 LEFT, 2 UPSIDEDOWN and 3 RIGHT; any other
                    // value writes no DOR key.
                    if (rotation == 0) {
                        data.attributes.put("DOR", "PORTRAIT");
                    } else if (rotation == 2) {
                        data.attributes.put("DOR", "UPSIDEDOWN");
                    } else if (rotation == 1) {
                        data.attributes.put("DOR", "LEFT");
                    } else if (rotation == 3) {
                        data.attributes.put("DOR", "RIGHT");
                    }
                    // RES is width and height joined by an upper-case X, so 1080 by 2340 gives
                    // "1080X2340".
                    data.attributes.put("RES", display.getWidth() + "X" + display.getHeight());
                    return;
                }
                return;
            case 2:
                // Registering a null receiver for the sticky battery action returns the last
                // battery broadcast without registering anything.
                Intent batteryStatus = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                try {
                    // BATL is level divided by scale as a float, so 45 of 100 gives "0.45". A null
                    // intent throws NullPointerException, which is caught so BATL is skipped.
                    data.attributes.put("BATL", Float.toString(((float) batteryStatus.getIntExtra("level", -1)) / ((float) batteryStatus.getIntExtra("scale", -1))));
                } catch (NullPointerException e) {
                }
                int plugged = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED")).getIntExtra("plugged", -1);
                HashMap map = data.attributes;
                // PLUG is "1" only when the plugged extra is 1 or 2; any other value, including
                // the -1 default, gives "0".
                map.put("PLUG", (plugged != 1 && plugged != 2) ? "0" : "1");
                return;
            case 3:
                // Type 3 always writes BBSC as "Android" and reads SDKVER and SDKBN from the app's
                // string resources.
                data.attributes.put("BBSC", "Android");
                String clientTime = null;
                try {
                    Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                    // The time is formatted in UTC as zero-padded year-month-day, then T, hours,
                    // minutes, seconds and milliseconds, ending in Z. One is added to the month
                    // because Calendar months start at zero, and the English locale keeps the
                    // digits ASCII. A failure leaves CLIENT_TIME null.
                    clientTime = String.format(Locale.ENGLISH, "%04d-%02d-%02dT%02d:%02d:%02d.%03dZ", Integer.valueOf(instance.get(1)), Integer.valueOf(instance.get(2) + 1), Integer.valueOf(instance.get(5)), Integer.valueOf(instance.get(11)), Integer.valueOf(instance.get(12)), Integer.valueOf(instance.get(13)), Integer.valueOf(instance.get(14)));
                } catch (Throwable e) {
                }
                data.attributes.put("CLIENT_TIME", clientTime);
                data.attributes.put("SDKVER", context.getString(R.string.ff_sdk_ver));
                data.attributes.put("SDKBN", context.getString(R.string.ff_sdk_b));
                return;
            case 5:
                // ACAT is written only with the CAMERA permission, and any exception from
                // getCameraInfo ends the case without writing the key.
                if (context.checkCallingOrSelfPermission("android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED) {
                    try {
                        data.attributes.put("ACAT", getCameraInfo(context));
                        return;
                    } catch (Exception e) {
                        return;
                    }
                } else {
                    return;
                }
            case 10:
                // PROX is "1" when the sensor manager has a default sensor of type 8, else "0".
                data.attributes.put("PROX", Integer.valueOf(((SensorManager) context.getSystemService("sensor")).getDefaultSensor(8) != null ? 1 : 0).toString());
                return;
            default:
                // The default case writes the time zone id, the locale string such as "en_US" and
                // its currency code such as "USD". Currency.getInstance throws
                // IllegalArgumentException for a locale without a supported country, such as plain
                // "en", leaving CURR null.
                TimeZone timeZone = TimeZone.getDefault();
                data.attributes.put("TZ", timeZone.getID());
                String locale = Locale.getDefault().toString();
                data.attributes.put("LANG", locale);
                String currency = null;
                try {
                    currency = Currency.getInstance(Locale.getDefault()).getCurrencyCode();
                } catch (IllegalArgumentException e) {
                }
                data.attributes.put("CURR", currency);
                return;
        }
    }

    /**
     * Builds a string from the cameras whose hardware level is 1 or 3 and whose first calibration
     * transform is present. The key for each camera is its index in the id list, not its id, so
     * two such cameras give "{'0':'t0';'1':'t1';}". The id list is fetched again on each loop
     * turn, and a CameraAccessException goes to the caller.
     */
    public String getCameraInfo(Context context) throws CameraAccessException {
        CameraManager cameraManager = (CameraManager) context.getSystemService("camera");
        String cameraInfo = "{";
        for (int i = 0; i < cameraManager.getCameraIdList().length; i++) {
            CameraCharacteristics cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraManager.getCameraIdList()[i]);
            Integer hardwareLevel = cameraCharacteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hardwareLevel != null && (hardwareLevel.intValue() == 1 || hardwareLevel.intValue() == 3)) {
                String transform = String.valueOf(cameraCharacteristics.get(CameraCharacteristics.SENSOR_CALIBRATION_TRANSFORM1));
                // String.valueOf turns a missing transform into the text "null", which is how
                // cameras without one are skipped.
                if (!transform.equals("null")) {
                    cameraInfo = cameraInfo + "'" + i + "':'" + transform + "';";
                }
            }
        }
        // No matching camera returns an empty string rather than "{}".
        if (cameraInfo.equals("{")) {
            return "";
        }
        return cameraInfo + "}";
    }

    /**
     * Returns the total size of the data partition, plus external storage in some cases, in whole
     * MiB. Both StatFs constructors can throw IllegalArgumentException, which case 12 of collect
     * catches.
     */
    public String getStorageSize() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getAbsolutePath());
        long blockSizeLong = statFs.getBlockSizeLong();
        // Despite its name, this holds the total bytes of the data partition: block count times
        // block size. The same holds for blockCountLong2 with external storage.
        long blockCountLong = statFs.getBlockCountLong() * blockSizeLong;
        StatFs statFs2 = new StatFs(Environment.getExternalStorageDirectory().getAbsolutePath());
        long blockSizeLong2 = statFs2.getBlockSizeLong();
        long blockCountLong2 = statFs2.getBlockCountLong() * blockSizeLong2;
        String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
        long totalBytes = blockCountLong;
        // External storage is added only when its total differs from the data partition's and its
        // path does not contain "/mnt/sdcard". Equal totals count the data partition once, since
        // both are then taken as the same storage. For example, 32 GiB of data plus a separate 8
        // GiB volume at /storage/emulated/0 gives 40960.
        if (blockCountLong != blockCountLong2) {
            if (!absolutePath.contains("/mnt/sdcard")) {
                totalBytes = blockCountLong + blockCountLong2;
            }
        } else if (blockCountLong != blockCountLong2) {
            totalBytes = 0;
        }
        // Dividing by 1048576 (1024 times 1024) converts bytes to MiB, dropping any remainder.
        return Long.toString(totalBytes / 1048576);
    }
}
