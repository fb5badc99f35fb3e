/*
 * Checks rule functions without any pages: RegRuleChecker's name and password checks and
 * ServerState's ban test on result codes. The cases sit on the limits, e.g. an 18-letter name
 * passes, 19 fails, and 5 fails.
 */
package com.privoza.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cyrelia.common.net.sq.ServerState;
import com.privoza.login.self.RegRuleChecker;

import org.junit.Test;

import host.HostSetup;

/** The rules the login jobs rest on: RegRuleChecker's name and password rules, and which server codes count as a ban. */
public class LoginRulesTest extends HostSetup {

    @Test
    public void nameRules() {
        // Letters, digits and underscore pass, while spaces, hyphens and non-Latin characters
        // fail.
        assertTrue(RegRuleChecker.isUserNameValid("player_01"));
        assertTrue(RegRuleChecker.isUserNameValid("abcdefghijklmnopqr"));
        for (String bad : new String[]{"", "abc12", "abcdefghijklmnopqrs", "player 01", "player-01", "玩家玩家玩家"}) {
            assertFalse(bad, RegRuleChecker.isUserNameValid(bad));
        }
    }

    @Test
    public void passwordRulesAndReasons() {
        // A password needs letters and digits together, since digits only or letters only fail.
        // The symbols in "!@#$%^&*_" are accepted and "~" is not.
        assertTrue(RegRuleChecker.isPwdValid("abc123"));
        assertTrue(RegRuleChecker.isPwdValid("A1!@#$%^&*_"));
        for (String bad : new String[]{"ab12", "123456", "abcdef", "abc 123", "abc123~", "abcdefghijklmno1234"}) {
            assertFalse(bad, RegRuleChecker.isPwdValid(bad));
        }
        assertEquals("", RegRuleChecker.isPasswordInvalid("abc123"));
        assertEquals(RegRuleChecker.SINGLE_TYPE, RegRuleChecker.isPasswordInvalid("123456"));
        // "a1b2" mixes both kinds yet its reported reason is SINGLE_TYPE, so a short mixed
        // password gets that reason too.
        assertEquals(RegRuleChecker.SINGLE_TYPE, RegRuleChecker.isPasswordInvalid("a1b2"));
        assertEquals(RegRuleChecker.CONTAIN_SPACE, RegRuleChecker.isPasswordInvalid("abc 123"));
        assertEquals(RegRuleChecker.INVALID_CHARACTERS, RegRuleChecker.isPasswordInvalid("abc123~"));
    }

    /** A code whose first digit is 8 is a ban (ExitGameDialog), any other an ordinary failure. */
    @Test
    public void banCodes() {
        // 801 and 8 count as bans; -801 starts with a sign, so it does not.
        assertTrue(ServerState.isAccountBanned(801));
        assertTrue(ServerState.isAccountBanned(8));
        assertFalse(ServerState.isAccountBanned(20003));
        assertFalse(ServerState.isAccountBanned(-801));
        assertFalse(ServerState.isAccountBanned(401));
    }
}
