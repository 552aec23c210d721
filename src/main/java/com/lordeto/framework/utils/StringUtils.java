package com.lordeto.framework.utils;

import discovery.bonjour.BonjourDiscovery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StringUtils {

  /**
   * A null str throws NullPointerException; any text containing "Google" or "google" gives "Google
   * Inc.", anything else gives null.
   */
  public String getGoogleCompanyName(String str){//Get the full company name
    String googStrings [] = {"Google","google"};
    int foundOne = 0;
    for (int x=0; x < googStrings.length; x++) {
      if (str.contains(googStrings[x]))
        foundOne ++;
    }

    if (foundOne > 0)
      return "Google Inc.";
    else
      return null;
  }

  /**
   * Despite the name, returns the shorter str1 when str2 contains it. For ("Pro", "Mac Pro") the
   * result is "Pro"; otherwise the result is the one with more words, and str1 wins a tie.
   */
  public String pickLongerName(String str1, String str2) {
    // If str2 contains str1 and str2 is longer than str1 then return str1,
    // otherwise pick the name with more words.
    if (str2.contains(str1) && str2.length() > str1.length()) {
      return str1;
    } else if (StringUtils.countWords(str2) > StringUtils.countWords(str1)) {
      return str2;
    } else {
      return str1;
    }
  }

  /**
      insertChar function inserts a char at position shown in the string
   */
  public static String insertChar(String str, char c, int p) {
    // p must be between 0 and str.length(), or substring throws.
    String before = str.substring(0, p);
    String after = str.substring(p);
    return before + c + after;

  }

  /**
   Counts the words (runs of letters) in the string, used when comparing two device names.
   */
  public static int countWords(String str) {

    int wordCount = 0;
    boolean word = false;
    int endOfLine = str.length() - 1;

    for (int i = 0; i < str.length(); i++) {
      // if the char is a letter, word = true.
      if (Character.isLetter(str.charAt(i)) && i != endOfLine) {
        word = true;
        // if char isn't a letter and there have been letters before,
        // counter goes up.
      } else if (!Character.isLetter(str.charAt(i)) && word) {
        wordCount++;
        word = false;
        // last word of String; if it doesn't end with a non letter, it
        // wouldn't count without this.
      } else if (Character.isLetter(str.charAt(i)) && i == endOfLine) {
        // For "ab cd": "ab" is counted at the space, and "cd" at its final letter, giving 2. A
        // one-letter string also gives 1.
        wordCount++;
      }
    }
    return wordCount;
  }

  public static String identifyDevice(String str) {

    String result = "unknown";
    if (str != null){
      String resultAppleCap = str.toUpperCase();
      // MACBOOK PRO is checked before MACBOOK, or pro models would match the shorter name first.
      if (resultAppleCap.contains("MACBOOK PRO")){
        result = "macbookpro";
      }
      else if (resultAppleCap.contains("MACBOOK")){
        result = "macbook";
      }
      else if (resultAppleCap.contains("IPHONE")){
        result = "iphone";
      }
      else if (resultAppleCap.contains("GOOGLE HOME")){
        result = "googlehome";
      }
      else if (resultAppleCap.contains("PS4")){
        result = "playstation";
      }
      else if (resultAppleCap.contains("XBOX")){
        result = "xbox";
      }
      else if (resultAppleCap.contains("RING.COM DOORBELL")){
        result = "ringdoorbell";
      }
    }

    return result;
  }

  /**
   * The separator is added after every element too; trim() removes it only when it is whitespace.
   */
  public static String join(String separator, List<String> collection) {
    StringBuilder sb = new StringBuilder();
    for (String ele : collection) {
      sb.append(ele);
      sb.append(separator);
    }
    return sb.toString().trim();
  }

  public static String getManufacturer(final String str){
    String manufacturer = "Unknown Manufacturer";
    String result = str.toUpperCase();

    HashMap<String, String> manuListMas = new HashMap<String, String>();
    manuListMas.put("MAC","Apple");
    manuListMas.put("MBP","Apple");
    manuListMas.put("MB","Apple");
    manuListMas.put("MBA","Apple");
    manuListMas.put("AIR","Apple");
    manuListMas.put("IPHONE","Apple");
    manuListMas.put("IPAD","Apple");
    manuListMas.put("IPOD","Apple");
    manuListMas.put("APPLE","Apple");
    manuListMas.put("AMAZON","Amazon");
    manuListMas.put("ECHO","Amazon");
    manuListMas.put("KINDLE","Amazon");
    manuListMas.put("ALEXA","Amazon");
    manuListMas.put("GOOGLE","Google");
    manuListMas.put("SAMSUNG", "Samsung");

    // HashMap iteration order is not defined, so when several keys match, such as "MB" and "MBA",
    // which one decides the result is not fixed. Short keys such as "MB" and "AIR" also match
    // inside unrelated words.
    for (Map.Entry<String, String> entry : manuListMas.entrySet()){
      String key = entry.getKey();
      String value = entry.getValue();
      if (result.contains(key)){
        manufacturer = value;
        break;
      }
    }

    return manufacturer;
  }

  public static String fixPossessive(String str) {
    String[] finalStr = str.split("\\s");
    if (finalStr.length > 0) {
      // Only words longer than 3 characters that end in 's' get an apostrophe before the s, so
      // "Johns" becomes "John’s". A string starting with whitespace gives an empty first word, and
      // charAt(-1) throws.
      if (finalStr[0].charAt(finalStr[0].length() - 1 )  == 's' && finalStr[0].length() >  3) {
        String correctedWord = insertChar(finalStr[0], '’', finalStr[0].length() - 1);
        finalStr[0] = correctedWord;
        // Rebuild the string with the corrected first word
        str = join(" ", new ArrayList<>(Arrays.asList(finalStr)));
      }
    }

    return str;
  }

  public static String removeDashes(String str) {

    // Dashes are replaced with spaces instead of being removed,
    // so the words around them stay separate.
    str = str.replaceAll("[\\-]"," ");
    return str.trim();
  }

  public static String removeUuids(String str) {
    // Removes GUIDs with or without dashes and braces, and brace-style hex arrays. Only lowercase
    // hex matches, so uppercase GUIDs are kept.
    return str.replaceAll("((\\{|\\()?[0-9a-f]{8}-?([0-9a-f]{4}-?){3}[0-9a-f]{12}(\\}|\\))?)|(\\{(0x[0-9a-f]+,){3}\\{(0x[0-9a-f]+,){7}0x[0-9a-f]+\\}\\})", "");
  }

  public static String stripLanSuffix(String str) {
    String[] split = str.split(BonjourDiscovery.DOT_PATTERN);
    List<String> stringList = new ArrayList<String>(Arrays.asList(split));
    // The last part is read once here, so a name like "host.lan." loses only the trailing empty
    // part and keeps "lan".
    final String lastElement = stringList.get(stringList.size() - 1);
    // For names ending in a dot, like macbookpro.lan.
    if (lastElement.equals("")) {
      stringList.remove(stringList.size() - 1);
    }

    if (lastElement.equals("lan")) {
      stringList.remove(stringList.size() - 1);
    }

    return StringUtils.join(" ", stringList);
  }

  public static String stripLocalSuffix(String str) {
    // Accounts for names such as macbookpro.local
    // and macbookpro.local.
    String[] split = str.split(BonjourDiscovery.DOT_PATTERN);
    List<String> stringList = new ArrayList<String>(Arrays.asList(split));
    final String lastElement = stringList.get(stringList.size() - 1);
    // For names ending in a dot, like macbookpro.local.
    if (lastElement.equals("") || lastElement.equals("local")) {
      stringList.remove(stringList.size() - 1);
    }

    return StringUtils.join(" ", stringList);
  }

  public static String cleanHostname(String str) {
    // Avoid if empty
    if (!str.isEmpty()) {
      // If it ends with local or local. remove it
      if (str.endsWith("local") || str.endsWith("local.")) {
        str = stripLocalSuffix(str);
      } else if (str.endsWith("lan") || str.endsWith("lan.")) {
        str = stripLanSuffix(str);
      }

      // Avoid if str is .local or .lan to prevent empty strings
      if (!str.isEmpty()) {
        str = removeUuids(str);
        // If uuids were removed in the case "uuid" we might end up with and empty string,
        // again avoid calling next function.
        if (!str.isEmpty()) {
          str = removeDashes(str);
          // In very rare and weird cases we could be left with an all dash string
          // in a name such as -------, again avoid running next function.
          if (!str.isEmpty()) {
            str = fixPossessive(str);
          }
        }
      }
    }

    return str;
  }

  /**
   * Returns true when the whole string is made of UUIDs, including the empty string, which is the
   * opposite of what the name suggests.
   */
  public Boolean hasNoUuid(String str){
    String strippedStr = removeUuids(str);
    boolean isUUID = strippedStr.isEmpty();
    return isUUID;
  }
}
