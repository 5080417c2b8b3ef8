/*
 * A SecureCipher whose generateIv returns the fixed IdHasher.HASH_SALT array on every call, so
 * each call yields the same IV. The constructor hands its string straight to SecureCipher.
 */
package com.ralrelix.sdk.attributes;

import com.ralrelix.sdk.device.SecureCipher;
import com.ralrelix.sdk.hashing.IdHasher;

import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

public final class DefaultHashKey extends SecureCipher
{
    public DefaultHashKey(String hashIterationCount)
            throws NoSuchAlgorithmException, InvalidKeySpecException
    {
        super(hashIterationCount);
    }

    @Override
    public final byte[] generateIv()
    {
        return IdHasher.HASH_SALT;
    }
}
