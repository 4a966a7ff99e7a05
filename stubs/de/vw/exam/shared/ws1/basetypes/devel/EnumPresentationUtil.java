package de.vw.exam.shared.ws1.basetypes.devel;

import java.util.*;
import java.util.stream.*;

/** Stand-in: model's enum texts. */
public final class EnumPresentationUtil {

  public static String getEnglishText(Enum<?> value) {
    return Arrays.stream(value.name().split("_")).map(word -> word.charAt(0) + word.substring(1).toLowerCase())
        .collect(Collectors.joining(" "));
  }
}
