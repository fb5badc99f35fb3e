// Stand-in for the LINE SDK's LineAuthenticationParams (com.linecorp.linesdk:linesdk; LINE login
// cannot be reached here). The scopes and bot prompt are accepted and not used.
package com.linecorp.linesdk.auth;

import com.linecorp.linesdk.Scope;

import java.util.List;

public class LineAuthenticationParams {

    public enum BotPrompt {
        normal
    }

    public static class Builder {
        public Builder scopes(List<Scope> scopes) {
            return this;
        }

        public Builder botPrompt(BotPrompt botPrompt) {
            return this;
        }

        public LineAuthenticationParams build() {
            return new LineAuthenticationParams();
        }
    }
}
