/*
 * Empty exception type that `ThirdLoginEx` hands to the error reporter to tag failed third-party
 * logins.
 */
package com.sq.hwsocial.platform.login;

public class ThirdLoginException extends Exception {
}
