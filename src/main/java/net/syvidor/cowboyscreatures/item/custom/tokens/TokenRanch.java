/*
 * Highest token tier, 9; merge does nothing for it.
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenRanch extends TokenItem{


    public TokenRanch(Properties pProperties) {

        super(pProperties);
        tokenType = 9;

    }
}
