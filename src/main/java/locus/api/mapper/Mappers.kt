/*
 * Three member-less types that App registers as shared singles.
 */
package locus.api.mapper

class DataMapper

class GeocacheLogConverter

class TrackableConverter
