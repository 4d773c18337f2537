// ModTheSpire stand-in: a patch method run at the end of the patched method.
package com.evacipated.cardcrawl.modthespire.lib;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface SpirePostfixPatch {
}
