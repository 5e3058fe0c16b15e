// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.parser.ParseResult: the outcome of parsing one
// VAST element; no VAST is parsed here.
package com.smaato.sdk.video.vast.parser;

public class ParseResult<T> {
}
