/*
 * Lowest token tier, 0; split does nothing for it.
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenDirt extends TokenItem{


    public TokenDirt(Properties pProperties) {

        super(pProperties);
        tokenType = 0;

    }
}
