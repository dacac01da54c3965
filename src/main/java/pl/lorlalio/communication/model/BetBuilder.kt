/*
 * Holds fixture identifiers and renders an HTML page that embeds an external market iframe and
 * passes its messages to the Android side.
 */
package pl.lorlalio.communication.model

import java.io.Serializable

class BetBuilder(
    val remoteId: Long,
    val customBetFixtureId: Long,
    val eventId: Long?,
    val eventIds: List<Long>?
) : Serializable {

    // Page embedding the bet builder iframe; created bets are passed to androidDataHandler
    fun getHTML(): String {
        // remoteId and customBetFixtureId go unescaped into the iframe query as ConsumerFixtureId
        // and FixtureId. On each message, whitespace is stripped from sportsbookMarketContext, the
        // text is URL-decoded, plus signs become spaces, and the result goes to
        // androidDataHandler.betbuilderCreated, which must exist in the page scope.
        return "<script src=\"https://bsdemo.betstream.betgenius.com/betstream-view/public/bg_api.js\" type=\"text/javascript\"></script>\n" +
            "<iframe id=\"iframe-betbuilder\" name=\"iframe-betbuilder\" height=\"100%\" " +
            "width=\"100%\" frameBorder=\"0\" margin=\"0\" scrolling=\"yes\" " +
            "src=\"https://forbet-prod-gen2.sportcastlive.com/markets?key=YOUR_SPORTCAST_KEY&" +
            "password=YOUR_SPORTCAST_PASSWORD&brand=forbet&ConsumerFixtureId=" + remoteId + "&FixtureId=" + customBetFixtureId +
            "&culture=pl-PL\"></iframe>\n" +
            "<script>\n" +
            "    var iframeApi = new IFrameApi(\"iframe-betbuilder\");\n" +
            "    iframeApi.onMessage = function(message) {\n" +
            "        androidDataHandler.betbuilderCreated(decodeURIComponent(message.sportsbookMarketContext.replace(/\\s+/g, \"\")).replace(/\\+/g, \" \"));\n" +
            "    };\n" +
            "\n" +
            "</script>"
    }
}
