/*
 * Token item fixed at tier 4, between glass (3) and iron (5).
 */
package net.syvidor.cowboyscreatures.item.custom.tokens;

public class TokenCopper extends TokenItem{


    public TokenCopper(Properties pProperties) {

        super(pProperties);
        tokenType = 4;

    }
}
