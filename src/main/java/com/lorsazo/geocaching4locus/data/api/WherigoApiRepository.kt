/*
 * A member-less type that App registers as one shared instance.
 */
package com.lorsazo.geocaching4locus.data.api

class WherigoApiRepository
