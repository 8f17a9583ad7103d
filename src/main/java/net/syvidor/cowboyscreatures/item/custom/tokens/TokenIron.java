/*
 * Token item fixed at tier 5, between copper (4) and gold (6).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenIron extends TokenItem{


    public TokenIron(Properties pProperties) {

        super(pProperties);
        tokenType = 5;

    }
}
