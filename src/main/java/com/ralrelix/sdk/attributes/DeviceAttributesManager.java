/*
 * Builds a lazily created singleton that owns an IdHasher, configured with the SDK key, a JSON
 * mapper and a DefaultHashKey. getAttributes turns the hasher's hash() result into an attribute
 * map. It never returns null: a throwing or null hash yields a new empty map. When false is
 * passed, each IGNORED_KEYS entry is removed before the map is returned.
 */
package com.ralrelix.sdk.attributes;

import com.ralrelix.internal.json.JsonMapper;
import com.ralrelix.sdk.bootstrap.SdkContainer;
import com.ralrelix.sdk.logging.LoggerWrapper;
import com.ralrelix.sdk.fix.LocationManager2;
import com.ralrelix.sdk.hashing.IdHasher;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;

public final class DeviceAttributesManager
{
    public static final LoggerWrapper LOG;
    public static final String[] IGNORED_KEYS;
    public static DeviceAttributesManager instance;
    public final IdHasher attributeStore;

    static
    {
        LOG = new LoggerWrapper(DeviceAttributesManager.class.getName());
        IGNORED_KEYS = new String[1];
        IGNORED_KEYS[0] = "_GMB_User_Analytics_Id";
    }

    /**
     * Synchronized, so concurrent first calls build a single instance. If construction throws, the
     * error is logged, instance stays null and null is returned. The next call tries again.
     */
    public static synchronized DeviceAttributesManager getInstance()
    {
        if(instance == null)
        {
            try
            {
                instance = new DeviceAttributesManager();
            }
            catch(Exception e)
            {
                Object[] args = {e};
                ((Logger) LOG.logger).error("Unable to create DeviceAttributesManager", args);
            }
        }
        return instance;
    }

    public DeviceAttributesManager()
            throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        SdkContainer container = SdkContainer.get();
        // The declared exceptions can come from DefaultHashKey, whose constructor declares the
        // same two. The hasher's key, mapper and hashKey are all assigned before it is stored, so
        // getAttributes sees it fully configured.
        IdHasher hasher = new IdHasher(15, false);
        hasher.key = container.sdkKey;
        hasher.mapper = new JsonMapper(true);
        hasher.hashKey = new DefaultHashKey("123");
        attributeStore = hasher;

    }
    public Map getAttributes(Boolean requestLocation)
    {
        Map defaultHash;
        try
        {
            // Any exception from hash() is swallowed and replaced by an empty map, so callers
            // cannot tell a failure from a device with no attributes.
            Map hash = this.attributeStore.hash();
            defaultHash = hash;
        }
        catch(Exception e)
        {
            HashMap defaultHashMap = new HashMap();
            defaultHash = defaultHashMap;
            LocationManager2.logger.getClass();
        }
        if(defaultHash == null)
        {
            defaultHash = new HashMap();
        }
        else
        {
            // requestLocation is unboxed only on this branch, so a null argument throws
            // NullPointerException only when hash() returned a map. The removal edits that map in
            // place. Example: with false, a map holding the IGNORED_KEYS entry plus two other keys
            // comes back with just the two others.
            if(!requestLocation.booleanValue())
            {
                String[] deviceStatsKeys = IGNORED_KEYS;
                int deviceStatsKeysLength = deviceStatsKeys.length;

                for(int i = 0; i < deviceStatsKeysLength; ++i)
                {
                    String key = deviceStatsKeys[i];
                    defaultHash.remove(key);
                }
            }
        }
        return defaultHash;
    }

}
