package com.raldator.security;

/**
 * Stand-in for the maker's key check (not served). The check stays in force: no key is accepted
 * here, so every module shows its security notice.
 */
public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
