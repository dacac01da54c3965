/*
 * Pairs each widget mode with a product type and a configuration id, and renders an HTML page that
 * loads the STATSCORE embed script and builds a widget group for one event. Whenever the widget
 * resizes, the page reports its height to a host object named Mobile, so those reports only arrive
 * if the embedding view exposes that object.
 */
package pl.lorlalio.communication.model.statscore

/**
 * getHtml inserts these values as raw script text. clientConfig, language and mobileToken go
 * inside quotes, while eventId goes in unquoted and must therefore be valid JavaScript, such as
 * 12345.
 */
enum class StatScoreConfiguration(
        val productType: String,
        val clientConfig: String,
        val language: String = "pl",
        val mobileToken: String = "YOUR_STATSCORE_MOBILE_APP_TOKEN"
) {
    /**
     * Both constants keep the default language and token, so they differ only in productType and
     * clientConfig.
     */
    LIVE("livescorepro", "YOUR_LIVE_CONFIGURATION_ID"),
    PREGAME("prematchcenter", "YOUR_PREGAME_CONFIGURATION_ID");

    /** Builds the HTML page embedding the STATSCORE widget for the given event. */
    fun getHtml(eventId: String): String = """
        <html>
<body style="padding:0; margin:0; background-color: #0b0f29;">
<div id="myWidget"></div>
<script>
    !function(){var d="STATSCOREWidgetsEmbederScript";if(!window.document.getElementById(d)){window.STATSCOREWidgets={},window.STATSCOREWidgets.onLoadCallbacks=[],window.STATSCOREWidgets.onLoad=function(d){window.STATSCOREWidgets.onLoadCallbacks.push(d)};var n=window.document.createElement("script");n.src="https://wgt-s3-cdn.statscore.com/bundle/Embeder.js",n.async=!0,n.id=d,n.addEventListener("error",function(d){for(var n=0;n<window.STATSCOREWidgets.onLoadCallbacks.length;n++)window.STATSCOREWidgets.onLoadCallbacks[n](d)}),window.document.body.appendChild(n)}}();
</script>
<script>
    new ResizeObserver(function () {
     Mobile.sizeChanged(myWidget.offsetHeight);
    }).observe(myWidget)
</script>
    <script>
    
    STATSCOREWidgets.onLoad(err => {
        const element = document.getElementById('myWidget');
    
        // Configuration that you should receive from STATSCORE
        const configurationId = '$clientConfig';
    
        // Input data for widget type you want to embded
        const inputData = { eventId: $eventId, language: '${language}' };
    
        // Optional object with options.
        // You can check available options further in the docs.
        const options = { mobileAppToken: '${mobileToken}' };
    
        const widget = new window.STATSCOREWidgets.WidgetGroup(element, configurationId, inputData, options);
    });
    </script>
    </body>
    </html>
    """.trimIndent()
}
