[
{"question":"How many rings are on the Olympic flag?","optA":"Four","optB":"Six","optC":"Five","optD":"Seven","answer":"C"}
]
