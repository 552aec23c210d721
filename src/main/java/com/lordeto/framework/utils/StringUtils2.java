package com.lordeto.framework.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.newrelic.agent.android.instrumentation.Instrumented;

import logging.AppLog;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Provides helpers for the string templates and other functions..
 */
@Instrumented
public final class StringUtils2 {


    /**
     * Converts a xml document to string.
     *
     * @param doc the document
     * @return the document in string format.
     */
    private static String documentToString(Document doc) {
        String xmlString;
        try {
            Transformer trans = TransformerFactory.newInstance().newTransformer();
            final StringWriter strWriter = new StringWriter();
            final StreamResult result = new StreamResult(strWriter);
            final DOMSource source = new DOMSource(doc.getDocumentElement());
            trans.transform(source, result);
            xmlString = strWriter.toString();
        } catch (Throwable e) {
            AppLog.error("Utils", "Failed to convert to string", e);
            xmlString = "";
        }

        // The transformer adds an XML declaration, which is removed so the fragment can be
        // embedded in other content.
        return xmlString.replace("<?xml version=\"1.0\" encoding=\"UTF-8\"?>", "");
    }


    public static Gson createGson() {
        return new GsonBuilder().registerTypeAdapterFactory(CustomizedObjectTypeAdapter.FACTORY).create();
    }

    public static Gson createGsonWithAdapter(com.google.gson.ExclusionStrategy adpt) {
        return new GsonBuilder().setExclusionStrategies(adpt).create();
    }

    /**
     * Extract the template by searching the pre-defined start and end templates tokens contained in the text (e.g. {{# var }}).
     *
     * @param text the piece of text containing the template.
     * @return the template without tokens.
     */
    public static String extractTemplateVariable(String text) {
        // Only the first "{{#" is used, and the closing "}}" is searched for after it; e.g. "a{{#
        // x }}b" gives " x " with its spaces kept.
        int templStart = text.indexOf("{{#");
        if (templStart < 0) {
            return null;
        }

        int templEnd = text.indexOf("}}", templStart);
        if (templEnd < 0) {
            return null;
        }

        return substringRange(text, templStart + 3, templEnd);
    }

    /**
     * Adds the local domain root to the relative paths extracted from a xml content string.
     *
     * @param xmlBody    the xml content body
     * @param nodeDomain the root domain
     * @return the fixed xml.
     */
    public static String fixRelativeImagePaths(String xmlBody, String nodeDomain) {
        // Bare ampersands are escaped so the parser accepts entity-free text; existing "&amp;" is
        // left alone, and everything is turned back into "&" after serialising.
        String xmlCDATABody = xmlBody.replaceAll("(&(?!amp;))", "&amp;");
        String[] nodesTag;
        nodesTag = new String[]{"Img", "Video", "Goto", "Include", "EmbeddedImage"};

        try {
            DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
            try {
                // Turns off external entity loading; parsers that do not support these features
                // still parse without them.
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
                documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            } catch (ParserConfigurationException ignored) {
                // Not every parser supports these features
            }
            DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
            Document document = documentBuilder.parse(new InputSource(new StringReader(
                    xmlCDATABody)));

            NodeList allNodes = document.getElementsByTagName("*");

            Element element;
            int totalNodes = allNodes.getLength();
            for (int i = 0; i < totalNodes; i++) {
                element = (Element) allNodes.item(i);
                String nodeName = element.getNodeName();
                for (String aNodesTag : nodesTag) {
                    if (nodeName.equalsIgnoreCase(aNodesTag)) {
                        if (element.hasAttribute("src")) {
                            String src = element.getAttribute("src");
                            // Any src containing "http" anywhere counts as absolute; the domain is
                            // joined with exactly one slash.
                            if (!src.contains("http")) {
                                String imageSrc = nodeDomain + src;
                                if (!src.startsWith("/")) {
                                    imageSrc = nodeDomain + "/" + src;
                                }
                                element.setAttribute("src", imageSrc);
                            }
                        }
                    }
                }
            }

            xmlBody = documentToString(document);
            xmlBody = xmlBody.replaceAll("&amp;", "&");
        } catch (Throwable ex) {
            AppLog.error("Utils", "Failed to retrieve relative paths", ex);
        }

        return xmlBody;
    }


    /**
     * Adds the local domain root to the relative paths extracted from a html string.
     *
     * @param htmlBody the html string.
     * @param domain   the root domain..
     * @return the fixed html.
     */
    public static String fixRelativeHtmlImagePaths(String htmlBody, String domain) {
        String nodesTag[] = {"Img", "EmbeddedImage"};
        try {
            org.jsoup.nodes.Document document = org.jsoup.Jsoup.parse(htmlBody);
            document.outputSettings().prettyPrint(false);
            for (String aNodesTag : nodesTag) {
                for (org.jsoup.nodes.Element element : document.getElementsByTag(aNodesTag)) {
                    String src = element.attr("src");
                    if (!src.contains("http")) {
                        // Unlike the XML path, only sources containing "cms" are rewritten.
                        if (src.contains("cms")) {
                            String imageSrc = domain + src;
                            if (!src.startsWith("/")) {
                                imageSrc = domain + "/" + src;
                            }
                            element.attr("src", imageSrc);
                        }
                    }
                }
            }
            // Only the body's content is returned, with "&amp;" unescaped so it matches the XML
            // path's output.
            htmlBody = document.getElementsByTag("body").html().replace("&amp;", "&");

        } catch (Throwable ex) {
            AppLog.error("Utils", "Failed to get relative paths", ex);
        }

        return htmlBody;
    }

    /**
     * Provide the time difference between two dates.
     *
     * @param endDate   the end date.
     * @param startDate the start date.
     * @param unit      the time unit.
     * @return the time difference.
     */
    public static long elapsedTime(Date endDate, Date startDate, TimeUnit unit) {
        // The result is negative when endDate is before startDate; convert truncates toward zero.
        long diffInMillisec = endDate.getTime() - startDate.getTime();
        return unit.convert(diffInMillisec, TimeUnit.MILLISECONDS);
    }

    /**
     * Validates if the suppplied string contains a valid JSON text.
     *
     * @param jsonText the JSON text.
     * @return true if the text is a valid JSON.
     */
    public static boolean isValidJson(String jsonText) {
        try {
            // Only an object or an array counts as valid JSON; bare scalars are rejected.
            new JSONObject(jsonText);
        } catch (JSONException ex) {
            try {
                new JSONArray(jsonText);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    public static String join(String separator, Iterable<String> items) {

        StringBuilder result = new StringBuilder();

        int total = 0;
        // Null items are appended as "null".
        for (String i : items) {
            if (total > 0) {
                result.append(separator);
            }
            result.append(i);
            total++;
        }

        return result.toString();
    }

    public static String fixRelativePaths(String text, String domain, boolean isTemplateField) {

        if (text == null) {
            return null;
        }

        String fixed;

        if (isTemplateField) {
            fixed = fixRelativeHtmlImagePaths(text, domain);
        } else {
            fixed = fixRelativeImagePaths(text, domain);
        }

        // An empty result from a failed conversion falls back to the original text.
        if (fixed.isEmpty()) {
            fixed = text;
        }

        return fixed;
    }

    public static String substringRange(String text, int startAdjust, int endAdjust) {

        int length = text.length();

        // Negative indices count from the end, e.g. (-3, -1) on "abcdef" gives "de".
        startAdjust = (startAdjust < 0) ? startAdjust + length : startAdjust;

        endAdjust = (endAdjust < 0) ? endAdjust + length : endAdjust;

        return text.substring(startAdjust, endAdjust);
    }

    public static String sha256(String base) {
        String digest = "";

        try {
            MessageDigest digester = MessageDigest.getInstance("SHA-256");
            digester.update(base.getBytes(StandardCharsets.UTF_8));
            byte[] hash = digester.digest();
            // Signum 1 keeps the number positive, and %064x pads with leading zeros so the result
            // is always 64 hex digits.
            BigInteger number = new BigInteger(1, hash);
            digest = String.format("%064x", number);

        } catch (NoSuchAlgorithmException ex) {
            AppLog.error("Utils", "Failed to perform SHA-256", ex);
        }

        return digest;
    }
}
